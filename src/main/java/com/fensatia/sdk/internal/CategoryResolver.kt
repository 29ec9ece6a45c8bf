/*
 * Classifies an auth as DEFERRABLE or STANDARD. It reads the call-to-action category records for
 * the auth's service, parses each definition into a rule and keeps only AUTH rules. It then checks
 * whether any rule key equals the key derived from the auth id.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory

class CategoryResolver(private val source: CategoryStore) : CategoryLookup {

    private fun isDeferrable(auth: Auth): Boolean {
        val authRules = resolveAuthValues(auth.serviceId)
        val key = categoryKeyOf(auth.id)
        // One match is enough; with no records, or no AUTH rules, the result is STANDARD.
        return authRules.any { it.key == key }
    }

    override fun categoryOf(auth: Auth): AuthCategory = if (isDeferrable(auth)) AuthCategory.DEFERRABLE else AuthCategory.STANDARD

    private fun resolveAuthValues(s: String): List<CategoryRules.AuthRule> = categoriesFor(s)
            .let { toRootSurfaceControls(it) }
            // Only rules of kind AUTH are considered.
            .filter { it.kind == CategoryRules.Rule.Kind.AUTH }
            .map { CategoryRules.AuthRule.from(it.payload) }

    private fun categoriesFor(s: String): List<Category.Record> = source.getCategories(Category.Type.CALL_TO_ACTION, s)

    /**
     * Nothing here catches CategoryFormatException from parsing, so one bad definition propagates
     * out of categoryOf.
     */
    @Throws(CategoryFormatException::class)
    private fun toRootSurfaceControls(list: List<Category.Record>): List<CategoryRules.Rule> {
        val categories: MutableList<CategoryRules.Rule> = mutableListOf()
        for (challenge in list) {
            categories.add(CategoryRules.Rule.parse(challenge.definition))
        }
        return categories
    }
}
