// Stand-in for the runtime: the strand that a call runs on. No scheduler is rebuilt, so a strand
// never suspends and isYielded is always false.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;

public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public ArrayDeque<Object> frames = new ArrayDeque<>();

    public boolean isYielded() {
        return false;
    }
}
