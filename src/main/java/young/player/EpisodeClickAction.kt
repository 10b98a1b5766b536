package young.player

import app.ad.PlayItem
import app.config2.StepChain

import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity

class EpisodeClickAction(
    private val activity: YoungModeShortVideoActivity,
    private val adapter: PlayItem,
    private val detailItem: TheaterDetailItemBean
) : StepChain.ChainCallback {

    /**
     * Runs after the step chain succeeds. It prepares the clicked episode, reapplies the current
     * speed only when an engine exists, and starts it (the neighbours were preloaded before). It
     * then records this episode's number and URL so the chapter list can refresh.
     */
    override fun onSuccess() {
        activity.playerHelper.startPlayback(adapter, true)
        val viewModel = activity.viewModel
        val engine = activity.playerHelper.engine
        if (engine != null) {
            SpeedController.change(engine, viewModel.currentOrInitialSpeed())
        }
        activity.playerHelper.resume()
        activity.theaterDetail?.currentPlayVideo = detailItem.num
        activity.theaterDetail?.currentPlayVideoUrl = detailItem.son_video_url
        activity.videoDialog?.refreshChapters()
    }
}
