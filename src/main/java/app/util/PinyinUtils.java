/*
 * Converts strings that contain Chinese characters to pinyin with pinyin4j, one character at a
 * time: characters with a code above 128 are looked up and all others are copied unchanged.
 * toPinyinInitials keeps the first letter of each lookup and then strips non-word characters,
 * while toPinyin keeps whole syllables with tone marks.
 */
package app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /*
     * 返回字符串首字母
     *
     */
    public static String toPinyinInitials(String str) {
        String pinyinName = "";
        // A null str throws NullPointerException here.
        char[] nameChar = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < nameChar.length; i++) {
            // Only chars above 128 are looked up; 128 and below, including ASCII letters and
            // digits, are kept with their original case.
            if (nameChar[i] > 128) {
                try {
                    // A character with several readings yields several strings, of which only the
                    // first is used; a null result, for characters with no reading, drops the
                    // character.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(nameChar[i],defaultFormat);
                    if (temp != null) {
                        // e.g. 中国 gives "zhong" and "guo", so the initials are "zg".
                        pinyinName += temp[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        // \W strips anything but letters, digits and underscore, so spaces and punctuation vanish:
        // "Li Ming!" becomes "LiMing".
        return pinyinName.replaceAll("\\W", "").trim();
    }

    public static String toPinyin(String str) {
        StringBuffer pinYinSB = new StringBuffer();

        char[] nameChar = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // Tone marks and ü are written as Unicode, e.g. 中国 becomes "zhōngguó", with no separator
        // between syllables.
        defaultFormat.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        for (char aNameChar : nameChar) {
            if (aNameChar > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(aNameChar, defaultFormat);
                    if (temp != null) {
                        pinYinSB.append(temp[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // Appending the empty string adds nothing, so a character whose format is
                    // rejected is simply left out.
                    pinYinSB.append("");
                    e.printStackTrace();
                }
            } else {
                pinYinSB.append(aNameChar);
            }
        }
        return pinYinSB.toString();
    }
}
