/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.helper.ExceptionHandler):
 * receives the stack errors that are not thrown (see Fragmentation.builder().handleException). */
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
