package com.belritra.datacapture.parser

/**
 * Enum representing the different types of [ParserIssue] that can occur while parsing.
 **/
enum class ParserIssueCode(val code: Int) {

  /**
   * No issues.
   */
  NONE(0),

  /**
   * The reason why string cannot be parsed is not known.
   */
  UNSPECIFIED(2),

  /** Mandatory EPD missing. */
  MANDATORY_EPD_MISSING(1000),

  /** The string date was not in yymmdd or yyyymmdd format or the value is an invalid date. */
  INVALID_DATE(1001),

  /** The string is too short to be complete. */
  STRING_TOO_SHORT(1002),

  /** The string starts with incorrect character(s). */
  WRONG_STARTING_CHARACTERS(1003),

  /** The elements in the string are not separated correctly. */
  INVALID_SEPARATION_BETWEEN_ELEMENTS(1004),

  /**
   * The version of the source that is being parsed is not
   * supported by the parser.
   */
  UNSUPPORTED_VERSION(1005),

  /** The string is incomplete. */
  INCOMPLETE_CODE(1006),

  /** Length of element content is zero. */
  EMPTY_ELEMENT_CONTENT(1007),

  /** The length of an element does not match the lengths
   * expected for that element.
   */
  INVALID_ELEMENT_LENGTH(1008),

  /** The length of an element is considered to be too long. */
  TOO_LONG_ELEMENT(1009),

  /** Length of element content is more than zero but should be zero. */
  NON_EMPTY_ELEMENT_CONTENT(1010),

  /** The element contains a character that does not belong to the character
   * set which is allowed by that element.
   */
  INVALID_CHARSET_IN_ELEMENT(1011),

  /** Too many fields for alternative party representation. */
  TOO_MANY_ALT_PMT_FIELDS(1012),

  /** Fields separated by spaces should not contain spaces. */
  CANNOT_CONTAIN_SPACES(1013)
  ;

  companion object {

    /**
     * Reverse lookup for a native integer code. Codes absent from this table, including any added
     * natively later, map to UNSPECIFIED instead of throwing.
     */
    internal fun fromCode(code: Int): ParserIssueCode {
      for (value in values()) {
        if (value.code == code) {
          return value
        }
      }

      // UNSPECIFIED is the fallback, so NONE (0) is returned only for an exact match on 0.
      return UNSPECIFIED
    }
  }
}
