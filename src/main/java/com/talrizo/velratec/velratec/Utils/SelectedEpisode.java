/*
 * Callback interface whose implementers receive the EpsodesModel passed to sendEpisode.
 */
package com.talrizo.velratec.velratec.Utils;

import com.talrizo.velratec.velratec.Models.EpsodesModel;

public interface SelectedEpisode {
    public void sendEpisode(EpsodesModel episodesModel);
}
