// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.binding.command;

/** An action with no argument, run by a BindingCommand. */
public interface BindingAction {
    void call();
}
