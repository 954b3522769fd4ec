/*
 * Compares the birthday with today's date field by field to count completed years.
 */
package cn.drarolix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 类说明：由生日（yyyy-MM-dd）算出周岁，如 "6岁"；生日为空或无法解析时返回空串
 */
public class BirthdayToAgeUtil {

    public static String BirthdayToAge(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday.substring(0, 10)));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH), birthMonth = birth.get(Calendar.MONTH);
        // Before this year's birthday one year is taken off: born on the 15th of a month, on the
        // 14th of that month six years later gives 5.
        if (nowMonth < birthMonth
                || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday after today would give a negative count, which shows as 0.
        return Math.max(age, 0) + "岁";
    }
}
