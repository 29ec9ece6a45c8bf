package ch.app

import com.google.gson.JsonObject
import com.vimeo.stag.UseStag

/**
 * Active language settings together with their translations.
 */
@UseStag(UseStag.FieldOption.ALL)
data class TranslationResponse(
   var activeLanguage: String = "",
   var activeLanguageScript: String = "",
   var activeLanguageRegion: String = "",
   var translations: JsonObject = JsonObject()
) : UniqueMessage()
