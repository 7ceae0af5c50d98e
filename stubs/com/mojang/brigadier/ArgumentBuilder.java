// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * One flagged class serves both literal and argument nodes, unlike Brigadier's separate builders.
 */
public class ArgumentBuilder<S> {
    final String name;
    final boolean argument;
    final ArrayList<ArgumentBuilder<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<CommandContext<S>> command;
    SuggestionProvider<S> suggestions;
    public ArgumentBuilder(String name, boolean argument) { this.name = name; this.argument = argument; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
}
