package com.dalratix.q.common.extension

import java.util.Locale

/**
 * Joins language and country with a hyphen: Korean in Korea gives "ko-KR". When the locale has no
 * country, country is empty and the result ends in a hyphen, such as "en-".
 */
fun Locale.getAppLanguage(): String = "$language-$country"

/** If user locale is Brazil */
val Locale.isBrazil: Boolean
  get() = country == "BR" || language == "br"

/** If user locale is Chinese */
val Locale.isChinese: Boolean
  get() = language == Locale.CHINESE.language || language == "cn"

/** If user locale is English */
val Locale.isEnglish: Boolean
  get() = language == Locale.ENGLISH.language || language == "us"

/** If user locale is French */
val Locale.isFrance: Boolean
  get() = language == Locale.FRANCE.language

/** If user locale is German */
val Locale.isGerman: Boolean
  get() = language == Locale.GERMAN.language || language == "de"

/** If user locale is Hong Kong */
val Locale.isHongKong: Boolean
  get() = language == "hk"

/** If user locale is Japanese */
val Locale.isJapanese: Boolean
  get() = language == Locale.JAPANESE.language || language == "jp"

/** If user locale is Korea */
val Locale.isKorea: Boolean
  get() = language == Locale.KOREA.language || language == "kr"

/** If user locale is Malaysia */
val Locale.isMalaysia: Boolean
  get() = language == "ms" || language == "my"

/** If user locale is Portugal */
val Locale.isPortugal: Boolean
  get() = country == "PT" || language == "pt"

/** If user locale is Russia */
val Locale.isRussia: Boolean
  get() = language == "ru"

/** If user locale is Spain */
val Locale.isSpain: Boolean
  get() = language == "es"

/** If user locale is Taiwan */
val Locale.isTaiwan: Boolean
  get() = country == Locale.TAIWAN.country || language == "tw"

/** If user locale is Thai */
val Locale.isThai: Boolean
  get() = language == "th"
