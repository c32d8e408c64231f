/*
 * Holds one video's ids, type, creation date, titles, descriptions, keywords, source strings and a
 * list of VideoDetailLisImage entries.
 */
package com.melrevo.puthiyathalaimuraiui.model

/**
 * The generated equals and hashCode compare all thirteen fields, including the images list.
 */
data class VideoDetailLisNew(
    val Cate_Id: Int,
    val Created_Date: String,
    val Description: String,
    val Description_Ta: String,
    val Keywords: String,
    val Other_Video_source: String,
    val Title: String,
    val Title_Ta: String,
    val Video_Id: Int,
    val Video_Type: Int,
    val image: String,
    val images: List<VideoDetailLisImage>,
    val video: String
)
