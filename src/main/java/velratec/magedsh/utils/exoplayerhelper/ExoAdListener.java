/*
 * Callback interface of seven no-argument methods, one per ad event.
 */
package velratec.magedsh.utils.exoplayerhelper;

public interface ExoAdListener {

    void onAdPause();
    void onAdResume();
    void onAdTapped();
    void onAdClicked();
    void onAdPlay();
    void onAdEnded();
    void onAdError();

}
