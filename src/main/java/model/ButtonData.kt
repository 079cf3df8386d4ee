package model

/** A button image, under the name the video tab's adapter and rows import it by (video.adapter2). */
typealias ButtonData = app.model.ButtonData
