// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).filter(filter).toList(); }
}
