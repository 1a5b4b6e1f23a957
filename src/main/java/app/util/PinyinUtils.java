package app.util;

import f.a.a.e_2;
import f.a.a.k.a_2;
import f.a.a.k.b_2;
import f.a.a.k.c_2;
import f.a.a.k.d_2;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /*
     * 返回字符串首字母
     *
     */
    public static String toPinyinInitials(String str) {
        String pinyinName = "";
        char[] nameChar = str.toCharArray();
        b_2 defaultFormat = new b_2();
        defaultFormat.e(a_2.b);
        defaultFormat.f(c_2.b);

        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    String[] temp = e_2.i(nameChar[i],defaultFormat);
                    if (temp != null) {
                        pinyinName += temp[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName.replaceAll("\\W", "").trim();
    }

    public static String toPinyin(String str) {
        StringBuffer pinYinSB = new StringBuffer();

        char[] nameChar = str.toCharArray();
        b_2 defaultFormat = new b_2();
        defaultFormat.e(a_2.b);
        defaultFormat.f(c_2.c);
        defaultFormat.g(d_2.c);
        for (char aNameChar : nameChar) {
            if (aNameChar > 128) {
                try {
                    String[] temp = e_2.i(aNameChar, defaultFormat);
                    if (temp != null) {
                        pinYinSB.append(temp[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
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
