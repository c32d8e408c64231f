/*
 * Short video entry holding a category id, Title_Ta, video id and one image string.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoListPrograme(
    val Cate_Id: Int,
    val Title_Ta: String,
    val Video_Id: Int,
    val image: String
)
