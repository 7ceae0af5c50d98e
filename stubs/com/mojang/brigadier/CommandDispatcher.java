// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.HashMap;
import java.util.List;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", false); }
    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = walk(input, context);
        // Brigadier throws a checked CommandSyntaxException here; this stub throws
        // IllegalArgumentException.
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(context);
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        SuggestionsBuilder offered = new SuggestionsBuilder();
        for (ArgumentBuilder<S> child : walk(input, context).children) {
            if (child.argument) child.suggestions.getSuggestions(context, offered);
            else offered.add(child.name);
        }
        return offered;
    }

    private ArgumentBuilder<S> walk(String input, CommandContext<S> context) {
        ArgumentBuilder<S> node = this;
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S> next = null;
            // Argument children match any word and the last match wins; Brigadier prefers literal
            // matches.
            for (ArgumentBuilder<S> child : node.children) if (child.argument || child.name.equals(word)) next = child;
            if (next == null || !next.requirement.test(context.getSource())) throw new IllegalArgumentException("Unknown command: " + input);
            if (next.argument) context.arguments().put(next.name, word);
            node = next;
        }
        return node;
    }
}
