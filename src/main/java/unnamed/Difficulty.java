package unnamed;

/**
 * How hard the enemies are: harder is more damage a shot and fewer ticks between shots.
 */
public final class Difficulty {

    // Health the player loses to one enemy shot
    final int damage;

    // Ticks between two shots of an attacking enemy
    final int shotDelay;

    public Difficulty(int damage, int shotDelay) {
        this.damage = damage;
        this.shotDelay = shotDelay;
    }
}
