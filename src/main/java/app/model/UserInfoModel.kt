package app.model

/** The stored user under the name Main's coin observer reads it by (MainStubInflateListener). */
typealias UserInfoModel = app.privarix.dao.UserInfo
