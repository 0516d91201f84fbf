// Stand-ins for Compose runtime's changelist Operation and its apply arguments.
package unnamed;

abstract class ChangeOperation {
    ChangeOperation(int ints, int objects, int mask) {
    }

    abstract void apply(ArgumentBuffer buffer, ApplyContext context, StateWriter state, SystemCallbacks callbacks, ResultBuilder result);
}

class ArgumentBuffer {
    Object getObject(int index) {
        // Always null here, whereas Compose's operation arguments return the stored object.
        return null;
    }
}

class ApplyContext {
    void merge(MergeFunction block, Object value) {
    }
}

class StateWriter {
}

class SystemCallbacks {
}

class ResultBuilder {
}
