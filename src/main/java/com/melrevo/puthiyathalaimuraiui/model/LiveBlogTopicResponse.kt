/*
 * Wraps one non-null LiveBlogTopicSection, so equality depends only on that section.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlogTopicResponse(
    val section: LiveBlogTopicSection
)
