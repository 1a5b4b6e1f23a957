/*
 * Orders ProvinceBean items by custom_name with Chinese-locale collation and returns -1, 0 or 1,
 * for sorting province lists.
 */
package app.util

import com.dorbelor.hotwindgk.beans.ProvinceBean
import java.text.Collator
import java.util.Comparator
import java.util.Locale

class ProvinceComparator : Comparator<ProvinceBean> {
    override fun compare(o1: ProvinceBean, o2: ProvinceBean): Int {
        //正序
        val sort = Collator.getInstance(Locale.CHINA)
        var no1 = 0
        if (sort.compare(o1.custom_name, o2.custom_name) < 0) {
            no1 = -1
        } else if (sort.compare(o1.custom_name, o2.custom_name) > 0) {
            no1 = 1
        }
        return no1
    }

}
