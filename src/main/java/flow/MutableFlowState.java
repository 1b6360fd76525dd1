/*
 * Flow state that is both a collector and a sink and whose value can be set directly.
 */
package flow;

public interface MutableFlowState<T> extends FlowCollector, FlowSink {
    void setValue(T value);
}
