/*
 * A SimpleQueue that also negotiates a fusion mode through requestFusion.
 */
package app.fusion;

public interface FusionQueue<T> extends SimpleQueue<T> {

    int requestFusion(int requestMode);

}
