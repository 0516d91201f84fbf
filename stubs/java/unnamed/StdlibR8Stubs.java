// Stand-ins for Kotlin stdlib pieces under their R8 names (ranges and their iterators, collection and string helpers, require), handing on to kotlin-stdlib.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/** IntProgression (first, last, step), e.g. {@code n downTo 0}. */
final class u71 implements Iterable<Integer> {
    private final IntProgression progression;

    u71(int first, int last, int step) {
        progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public v71 iterator() {
        return new v71(progression.iterator());
    }
}

/** IntProgressionIterator; j is hasNext. */
final class v71 implements Iterator<Integer> {
    private final kotlin.collections.IntIterator source;
    boolean j;

    v71(kotlin.collections.IntIterator source) {
        this.source = source;
        j = source.hasNext();
    }

    int nextInt() {
        int value = source.nextInt();
        j = source.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return j;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}

/** LongRange (first..last). */
final class yk1 implements Iterable<Long> {
    private final LongRange range;

    yk1(long first, long last) {
        range = new LongRange(first, last);
    }

    @Override
    public xk1 iterator() {
        return new xk1(range.iterator());
    }
}

/** LongProgressionIterator; i is hasNext. */
final class xk1 implements Iterator<Long> {
    private final kotlin.collections.LongIterator source;
    boolean i;

    xk1(kotlin.collections.LongIterator source) {
        this.source = source;
        i = source.hasNext();
    }

    long nextLong() {
        long value = source.nextLong();
        i = source.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return i;
    }

    @Override
    public Long next() {
        return nextLong();
    }
}

final class tv {
    static int H(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

final class sv {
    static List Y(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}

final class lm1 {
    static Object W(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}

final class n03 {
    static CharSequence a0(CharSequence text) {
        return StringsKt.trim(text);
    }

    static boolean O(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

final class h61 {
    static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}

/** Compose runtime's collectAsState, over core's CollectorUtils. */
final class qw2 {
    static State<Object> i(StateFlow flow, Composer composer) {
        ObservedState state = CollectorUtils.collectAsState(flow, composer);
        return state::getValue;
    }
}
