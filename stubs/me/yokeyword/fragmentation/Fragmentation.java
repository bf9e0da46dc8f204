/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.Fragmentation): the global
 * setup made once by the application. It decides what happens to a stack action that can no
 * longer run because the state is saved: thrown in debug mode, else handed to the handler. */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    private static boolean debug;
    private static ExceptionHandler handler;

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /** Throws in debug mode or without a handler, else hands the error to the handler. */
    static void handleException(RuntimeException e) {
        if (debug || handler == null) {
            throw e;
        }
        handler.onException(e);
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private ExceptionHandler handler;

        /** The mode of the floating stack view; the stand-in draws no stack view. */
        public FragmentationBuilder stackViewMode(int mode) {
            // The mode is ignored; the library uses it to show its floating stack view while debug
            // is on.
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public void install() {
            Fragmentation.debug = debug;
            Fragmentation.handler = handler;
        }
    }
}
