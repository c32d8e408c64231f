/*
 * Top-level Gson body of GetVideoList, wrapping one VideoListSection.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoListResponse(val section: VideoListSection)
