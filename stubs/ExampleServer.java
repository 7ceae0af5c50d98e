// Stand-in for the Minecraft server that hosts the mod.
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;
import net.prisario.seconddawnrp.SecondDawnRP;

public class ExampleServer {
    static CommandDispatcher<class_2168> dispatcher;
    static class_3222 player;

    public static void main(String[] args) {
        new SecondDawnRP().onInitialize();
        dispatcher = new CommandDispatcher<>();
        // Fabric passes real registry access and environment; this passes null for both.
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        class_1937 world = new class_1937(new class_5321<>(new class_2960("minecraft", "overworld")), new HashSet<>());
        class_243 look = new class_243(0, 0, 1);
        class_1799 hand = new class_1799(null, new class_2487());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim(), w[] = line.split(" +");
            class_2168 source = new class_2168(player = new class_3222(world, new class_243(0.5, 0, 0.5), look, hand), 4);
            try {
                switch (w[0]) {
                    case "block" -> world.blocks().add(class_2338.method_49638(vector(w)));
                    case "look" -> look = vector(w);
                    case "hold" -> hand = new class_1799(class_7923.field_41178.get(new class_2960("seconddawnrp", "terminal_designator")), new class_2487());
                    case "suggest" -> System.out.println(dispatcher.getCompletionSuggestions(line.substring(8), source));
                    default -> System.out.println("-> " + dispatcher.execute(line.replaceFirst("^/", ""), source));
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    static class_243 vector(String[] w) {
        return new class_243(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
    }
}
