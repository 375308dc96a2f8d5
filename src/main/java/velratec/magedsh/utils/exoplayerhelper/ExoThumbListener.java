package velratec.magedsh.utils.exoplayerhelper;

import android.widget.ImageView;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ExoThumbListener {

    // fires after thumbImageView got ready
    void onThumbImageViewReady(ImageView thumbImageView);

}
