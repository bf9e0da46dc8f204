/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.anim.FragmentAnimator): the
 * stand-in plays no transition animations, so an animator only keeps the type of the API. */
package me.yokeyword.fragmentation.anim;

/**
 * Keeps no enter, exit, pop-enter or pop-exit animation ids, which the library's class stores and
 * returns.
 */
public class FragmentAnimator {
}
