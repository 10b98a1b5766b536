package app.barrage

import com.lordarix.xingju.app.player.barrage.render.BasicRender

class BarrageRenderConfig(
    render: BasicRender,
    vararg pairs: Pair<*, *>
) : Renderer {

    init {
        // The spread operator forwards each pair as its own vararg element rather than one array.
        mapOf(*pairs)
    }


}
