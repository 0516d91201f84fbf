/*
 * Walks a tracked map's entries through an underlying iterator, one entry ahead. nextEntry is what
 * the next call yields and previousEntry the entry last handed out, which remove deletes. remove
 * compares the map's modification count with the one recorded at creation or at the last remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator<Object>, ViewCursor {

    public final TrackedMap map;
    // 0 yields entry views, 1 yields keys, anything else yields values
    public final byte mode;
    public final Iterator iterator;
    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    public int expectedModCount;

    public MapViewIterator(TrackedMap map, Iterator iterator, byte mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.getState().modCount;
        // Priming the lookahead makes hasNext correct before any next call; an empty iterator
        // leaves nextEntry null.
        advance();
    }

    public final void advance() {
        previousEntry = nextEntry;
        nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                // Entry mode advances first, so the EntryView built from this cursor refers to the
                // entry now in previousEntry.
                advance();
                if (previousEntry == null) {
                    throw new IllegalStateException();
                }
                return new EntryView(this);
            case 1: {
                Map.Entry entry = nextEntry;
                // An exhausted iterator throws IllegalStateException here, in key and value modes
                // alike.
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getKey();
            }
            default: {
                Map.Entry entry = nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getValue();
            }
        }
    }

    @Override
    public void remove() {
        TrackedMap model = this.map;
        if (model.getState().modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = previousEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        model.remove(entry.getKey());
        // Clearing previousEntry makes a second remove without an intervening next throw
        // IllegalStateException.
        previousEntry = null;
        expectedModCount = model.getState().modCount;
    }
}
