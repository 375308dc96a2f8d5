/*
 * Interface of seven no-argument queries for player position, duration, window index and state
 * flags.
 */
package velratec.magedsh.utils.exoplayerhelper;

public interface ExoPlayerStatus {

    int getCurrentWindowIndex();

    long getCurrentPosition();

    long getDuration();

    boolean isPlayingAd();

    boolean isPlayerCreated();

    boolean isPlayerVideoMuted();

    boolean isPlayerPrepared();

}
