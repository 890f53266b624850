// Stand-in for Mine Mine no Mi's IEntityStats: a faction the host sets.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

public interface IEntityStats {
    String getFaction();

    void setFaction(String faction);

    default boolean isPirate() {
        return "pirate".equals(getFaction());
    }

    default boolean isMarine() {
        return "marine".equals(getFaction());
    }

    default boolean isBountyHunter() {
        return "bounty_hunter".equals(getFaction());
    }

    default boolean isRevolutionary() {
        return "revolutionary".equals(getFaction());
    }

    default boolean isBandit() {
        return "bandit".equals(getFaction());
    }

    default boolean isCivilian() {
        return "civilian".equals(getFaction());
    }
}
