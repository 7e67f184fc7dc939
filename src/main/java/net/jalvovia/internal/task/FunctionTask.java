/*
 * Task whose runOnce invokes a stored Kotlin Function0; name and inter go to Task's constructor.
 */
package net.jalvovia.internal.task;

import kotlin.jvm.functions.Function0;

public final class FunctionTask extends Task {

    public final Function0 block;

    public FunctionTask(Function0 block, String queueName, boolean cancelScheduledTasks,
            String name, boolean inter) {
        super(name, inter);
        this.block = block;
    }

    @Override
    public long runOnce() {
        block.invoke();
        // Runs the block, then returns -1 every time.
        return -1;
    }
}
