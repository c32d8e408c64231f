/*
 * Wraps a single list of NewsCategoryListNew items under the field named news.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LatestNews(
    val news: List<NewsCategoryListNew>
)
