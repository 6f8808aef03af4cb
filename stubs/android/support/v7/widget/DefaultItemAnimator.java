/*
 * Stand-in for the support library's DefaultItemAnimator (not served by the registries here):
 * RecyclerView's stand-in does not animate, so this only fills the type.
 */
package android.support.v7.widget;

/**
 * Animates nothing, unlike the support library's animator.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
