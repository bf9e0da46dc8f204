/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator):
 * the horizontal slide; no animation is played (see FragmentAnimator). */
package me.yokeyword.fragmentation.anim;

/**
 * Passes no animation resources; the library's class hands its four slide animations to
 * FragmentAnimator.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
}
