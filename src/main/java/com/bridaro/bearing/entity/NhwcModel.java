/*
 * Static banks of fixed Chinese words and phrases, one method per theme: household objects,
 * idioms, animals, activities, produce, personal names, program titles and universities. Each call
 * allocates a new ArrayList, adds the entries in source order and returns it. Indices are
 * therefore stable across calls, and a caller may shuffle, trim or append to a result without
 * affecting later calls. No fields exist and nothing is cached, so the methods can be called in
 * any order.
 */
package com.bridaro.bearing.entity;

import java.util.ArrayList;
import java.util.List;

public class NhwcModel {

    /**
     * Returns 14 names of household objects, furniture and kitchen items among them, in insertion
     * order, so getshrc().get(0) is always the first word added here.
     */
    public static List<String> getshrc(){

        // Every call repeats all the adds below, so a caller needing the bank many times can keep
        // one result instead of calling again.
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("电饭煲") ;
        stringDataList.add("餐桌") ;
        stringDataList.add("茶几") ;
        stringDataList.add("水壶") ;
        stringDataList.add("饭碗") ;
        stringDataList.add("洗碗巾") ;
        stringDataList.add("勺子") ;
        stringDataList.add("椅子") ;
        stringDataList.add("梯子") ;
        stringDataList.add("书桌") ;
        stringDataList.add("床") ;
        stringDataList.add("灯泡") ;
        stringDataList.add("排插") ;
        stringDataList.add("沙发") ;
        return  stringDataList ;
    }
    /**
     * Returns 30 idioms, each exactly four characters long; indices 0 to 29 map to the same idiom
     * on every call, since the list is rebuilt identically.
     */
    public static List<String> getcy(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("水深火热");
        stringDataList.add("人来人往");
        stringDataList.add("美中不足");
        stringDataList.add("柳绿花红");
        stringDataList.add("一团和气");
        stringDataList.add("一五一十");
        stringDataList.add("落花流水");
        stringDataList.add("自以为是");
        stringDataList.add("自由自在");
        stringDataList.add("成家立业");
        stringDataList.add("三更半夜");
        stringDataList.add("三心二意");
        stringDataList.add("十全十美");
        stringDataList.add("十指连心");
        stringDataList.add("万里长城");
        stringDataList.add("深情厚谊");
        stringDataList.add("张灯结彩");
        stringDataList.add("再三再四");
        stringDataList.add("诗情画意");
        stringDataList.add("百发百中");
        stringDataList.add("安居乐业");
        stringDataList.add("天罗地网");
        stringDataList.add("万水千山");
        stringDataList.add("一心一意");
        stringDataList.add("一言为定");
        stringDataList.add("风和日丽");
        stringDataList.add("东山再起");
        stringDataList.add("风平浪静");
        stringDataList.add("红男绿女");
        stringDataList.add("乐极生悲");
        return stringDataList ;
    }
    /**
     * Returns nine entries, the first eight being animal names; valid indices run 0 to 8.
     */
    public static List<String> getdw(){

        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("熊猫") ;
        stringDataList.add("老虎") ;
        stringDataList.add("狮子") ;
        stringDataList.add("大象") ;
        stringDataList.add("猴子") ;
        stringDataList.add("犀牛") ;
        stringDataList.add("猩猩") ;
        stringDataList.add("袋鼠") ;
        stringDataList.add("且") ;
        return  stringDataList ;
    }
    /**
     * Returns 13 short activity phrases of two or three characters each, such as hugging or
     * storytelling, in a fixed order.
     */
    public static List<String> getgz(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("抱抱") ;
        stringDataList.add("亲亲") ;
        stringDataList.add("举高高") ;
        stringDataList.add("玩游戏") ;
        stringDataList.add("猜拳") ;
        stringDataList.add("讲故事") ;
        stringDataList.add("做手工") ;
        stringDataList.add("放风筝") ;
        stringDataList.add("画画") ;
        stringDataList.add("赛跑") ;
        stringDataList.add("唱歌") ;
        stringDataList.add("数数") ;
        stringDataList.add("玩蹦床") ;
        return  stringDataList ;
    }
    /**
     * Returns 16 fruit and vegetable names of two or three characters, mixing fruits and
     * vegetables rather than grouping them.
     */
    public static List<String> getescsg(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("香蕉") ;
        stringDataList.add("荔枝") ;
        stringDataList.add("西瓜") ;
        stringDataList.add("冬瓜") ;
        stringDataList.add("板栗") ;
        stringDataList.add("大白菜") ;
        stringDataList.add("南瓜") ;
        stringDataList.add("葡萄") ;
        stringDataList.add("西红柿") ;
        stringDataList.add("洋芋") ;
        stringDataList.add("梨子") ;
        stringDataList.add("苹果") ;
        stringDataList.add("金桔") ;
        stringDataList.add("芒果") ;
        stringDataList.add("大葱") ;
        stringDataList.add("大蒜子") ;

        return  stringDataList ;
    }

    /**
     * Returns 12 personal names, each two or three characters long.
     */
    public static List<String> getrw(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("李白") ;
        stringDataList.add("苏轼") ;
        stringDataList.add("鲁迅") ;
        stringDataList.add("姚明") ;
        stringDataList.add("屈原") ;
        stringDataList.add("周笔畅") ;
        stringDataList.add("王一鸣") ;
        stringDataList.add("王晓明") ;
        stringDataList.add("周润发") ;
        stringDataList.add("毛不易") ;
        stringDataList.add("王一博") ;
        stringDataList.add("马云") ;

        return  stringDataList ;
    }

    /**
     * Returns 22 program titles from two to ten characters long, some mixing in digits or Latin
     * letters, so display code must handle uneven widths.
     */
    public static List<String> getjm(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("快乐大本营") ;
        stringDataList.add("决胜21天") ;
        stringDataList.add("青春环游记") ;
        stringDataList.add("闪光的乐队") ;
        stringDataList.add("今日说法") ;
        stringDataList.add("味道") ;
        stringDataList.add("一年一度喜剧大赛") ;
        stringDataList.add("青春环游记") ;
        stringDataList.add("时光音乐会") ;
        stringDataList.add("最强大脑") ;
        stringDataList.add("我的小尾巴") ;
        stringDataList.add("明星大侦探") ;
        stringDataList.add("令人心动的offer") ;
        stringDataList.add("王牌对王牌") ;
        stringDataList.add("等着我") ;
        stringDataList.add("金牌调解") ;
        stringDataList.add("今日关注") ;
        stringDataList.add("跟着书本去旅行") ;
        stringDataList.add("一线") ;
        stringDataList.add("动物世界") ;
        stringDataList.add("中国通史") ;
        stringDataList.add("大湾仔的夜") ;
        return  stringDataList ;
    }

    /**
     * Returns 19 university names that all share the same final two characters; lengths run from
     * four to six characters.
     */
    public static List<String> getxx(){
        List<String> stringDataList = new ArrayList<>() ;
        stringDataList.add("厦门大学") ;
        stringDataList.add("四川大学") ;
        stringDataList.add("武汉大学") ;
        stringDataList.add("北京大学") ;
        stringDataList.add("清华大学") ;
        stringDataList.add("中南大学") ;
        stringDataList.add("南京大学") ;
        stringDataList.add("中山大学") ;
        stringDataList.add("西南大学") ;
        stringDataList.add("电子科技大学") ;
        stringDataList.add("浙江大学") ;
        stringDataList.add("湖南大学") ;
        stringDataList.add("山东大学") ;
        stringDataList.add("重庆大学") ;
        stringDataList.add("天津大学") ;
        stringDataList.add("同济大学") ;
        stringDataList.add("华中科技大学") ;
        stringDataList.add("青岛大学") ;
        stringDataList.add("北京邮电大学") ;
        return  stringDataList ;
    }
}
