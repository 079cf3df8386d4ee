package listeners

/** The handler of a picked video theme, under the name the video tab's rows cast their screen to (video.adapter2). */
typealias VideoThemeListener = call.CallHandler
