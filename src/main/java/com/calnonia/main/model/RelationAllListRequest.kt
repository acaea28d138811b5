/*
 * Carries relation_type, last_id and count for a relation list request.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class RelationAllListRequest(
    val relation_type: Int,
    val last_id: Int,
    val count: Int
)
