// Stand-in for Mine Mine no Mi's EntityStatsCapability.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;

public class EntityStatsCapability {
    private static final Map<PlayerEntity, IEntityStats> STATS = new WeakHashMap<>();

    public static IEntityStats get(PlayerEntity player) {
        return STATS.computeIfAbsent(player, key -> new IEntityStats() {
            private String faction = "";

            @Override
            public String getFaction() {
                return faction;
            }

            @Override
            public void setFaction(String faction) {
                this.faction = faction;
            }
        });
    }
}
