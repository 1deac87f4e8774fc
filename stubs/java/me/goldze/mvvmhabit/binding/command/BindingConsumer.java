// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.binding.command;

/** An action taking one value, run by a BindingCommand. */
public interface BindingConsumer<T> {
    void call(T t);
}
