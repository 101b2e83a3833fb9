/*
 * Builds the fixed question-and-answer entries and user reviews that the membership page shows,
 * entirely in memory from string literals and three avatar resources. The full-list builders
 * allocate a new list and new entities on every call, and no state is kept between calls. The
 * preview builders rebuild the full list and pass it to takeFront, which copies only its leading
 * entries.
 */
package com.brarefen.modulepay.util;

import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipQaAnswerEntity;
import com.brarefen.modulepay.entity.VipQaEntity;
import com.brarefen.modulepay.entity.VipReviewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员页本地静态数据
 */
public final class VipContentData {

    /**
     * Number of leading Q&A entries in the preview; buildQaList produces 10, so the preview holds
     * the first 3.
     */
    private static final int PREVIEW_QA_COUNT = 3;
    /**
     * Number of leading reviews in the preview; buildReviewList produces 12, so the preview holds
     * the first 4.
     */
    private static final int PREVIEW_REVIEW_COUNT = 4;

    /**
     * The class has only static members, so the private constructor stops it from being
     * instantiated.
     */
    private VipContentData() {
    }

    /**
     * Packs the trailing replies into a new ArrayList before constructing the entity, so the
     * entity never receives the varargs array itself; with no replies passed it receives an empty
     * list.
     */
    private static VipQaEntity buildQa(
            int avatarResId,
            String questionText,
            int answerAvatarResId,
            String answerText,
            VipQaAnswerEntity... replies) {
        ArrayList<VipQaAnswerEntity> replyList = new ArrayList<>();
        // A caller can pass an explicit null as the varargs array, which gives an empty reply list
        // here; null elements inside a non-null array are still added as they are.
        if (replies != null) {
            for (VipQaAnswerEntity item : replies) {
                replyList.add(item);
            }
        }
        return new VipQaEntity(
                avatarResId,
                questionText,
                answerAvatarResId,
                answerText,
                replyList);
    }

    /**
     * The order of the adds is the display order, and the preview keeps the first three. In every
     * entry, the first reply repeats the summary answer text and uses the same avatar as the
     * answer.
     */
    public static List<VipQaEntity> buildQaList() {
        // Question avatars cycle vip1, vip2, vip3 down the list, and each answer avatar is the
        // next one in that cycle, e.g. the third entry asks with vip3 and answers with vip1.
        int vip1 = R.mipmap.aa_hy_avatar01;
        int vip2 = R.mipmap.aa_hy_avatar02;
        int vip3 = R.mipmap.aa_hy_avatar03;

        List<VipQaEntity> list = new ArrayList<>();
        // This entry has four replies, the next two have three, and the remaining seven have two,
        // so code that renders replies must not assume a fixed count.
        list.add(buildQa(vip1, "永久是真的吗？", vip2,
                "当然是真的， 我已经买了 2 年了， 一直都能用所有功能",
                new VipQaAnswerEntity(vip2, "晚风弹吉他", "永久会员",
                        "当然是真的， 我已经买了 2 年了， 一直都能用所有功能"),
                new VipQaAnswerEntity(vip1, "林间六弦", "永久会员",
                        "买了之后功能都还在，换手机登录也能用"),
                new VipQaAnswerEntity(vip3, "小南的木吉他", "年度会员",
                        "我用了一年多，调音和弦模拟器都能开"),
                new VipQaAnswerEntity(vip2, "老张的民谣", "永久会员",
                        "永久就是一次买断，后面没有再收费")));
        list.add(buildQa(vip2, "调音怎么样？", vip3,
                "很不错， 比较准确， 也很简单方便",
                new VipQaAnswerEntity(vip3, "阿泽在练琴", "月度会员",
                        "很不错， 比较准确， 也很简单方便"),
                new VipQaAnswerEntity(vip1, "海边C调", "永久会员",
                        "自动识弦挺准，晚上练也不用反复对音叉"),
                new VipQaAnswerEntity(vip2, "青柠指弹", "永久会员",
                        "比我以前那个调音器稳，几乎一次就能准")));
        list.add(buildQa(vip3, "和弦大全能看全部吗？", vip1,
                "开通会员后6000+和弦都能看，非会员只能看一部分",
                new VipQaAnswerEntity(vip1, "北街B调", "月度会员",
                        "开通会员后6000+和弦都能看，非会员只能看一部分"),
                new VipQaAnswerEntity(vip2, "木木Ukulele", "永久会员",
                        "大横按那些图解很全，对照着按就行"),
                new VipQaAnswerEntity(vip3, "夜跑带把琴", "年度会员",
                        "会员能把常用和弦和变体都打开")));
        list.add(buildQa(vip1, "尤克里里调音要会员吗？", vip2,
                "要的，会员可以解锁尤克里里、贝斯和小提琴",
                new VipQaAnswerEntity(vip2, "海边C调", "永久会员",
                        "要的，会员可以解锁尤克里里、贝斯和小提琴"),
                new VipQaAnswerEntity(vip3, "木木Ukulele", "永久会员",
                        "开了会员尤克里里和吉他可以一起练")));
        list.add(buildQa(vip2, "吉他模拟器能扫弦吗？", vip3,
                "可以，音符和和弦两种模式都能拨弦",
                new VipQaAnswerEntity(vip3, "老张的民谣", "年度会员",
                        "可以，音符和和弦两种模式都能拨弦"),
                new VipQaAnswerEntity(vip1, "青柠指弹", "永久会员",
                        "扫弦手感还行，通勤的时候也能练一下")));
        list.add(buildQa(vip3, "节拍器专业模式收费吗？", vip1,
                "基础能用，音效和部分专业功能需要会员",
                new VipQaAnswerEntity(vip1, "咖啡店练习生", "月度会员",
                        "基础能用，音效和部分专业功能需要会员"),
                new VipQaAnswerEntity(vip2, "阿泽在练琴", "月度会员",
                        "换了会员音效之后跟着弹不那么枯燥")));
        list.add(buildQa(vip1, "第一次能免费体验吗？", vip2,
                "部分课程和练习第一次可以体验，之后再完整解锁",
                new VipQaAnswerEntity(vip2, "林间六弦", "年度会员",
                        "部分课程和练习第一次可以体验，之后再完整解锁"),
                new VipQaAnswerEntity(vip3, "小南的木吉他", "永久会员",
                        "听力训练和和弦练习都能先试一次")));
        list.add(buildQa(vip2, "换手机还能用吗？", vip3,
                "登录同一账号就能同步会员状态",
                new VipQaAnswerEntity(vip3, "夜跑带把琴", "年度会员",
                        "登录同一账号就能同步会员状态"),
                new VipQaAnswerEntity(vip1, "晚风弹吉他", "永久会员",
                        "我换过一次手机，登进去还是永久")));
        list.add(buildQa(vip3, "听力训练难不难？", vip1,
                "从简单和弦听辨开始，跟着练会越来越准",
                new VipQaAnswerEntity(vip1, "北街B调", "月度会员",
                        "从简单和弦听辨开始，跟着练会越来越准"),
                new VipQaAnswerEntity(vip2, "慢弹G调", "永久会员",
                        "一开始会蒙，练几天就能听出常用和弦")));
        list.add(buildQa(vip1, "教程适合零基础吗？", vip2,
                "可以，调音、和弦、弹唱都有入门课",
                new VipQaAnswerEntity(vip2, "小南的木吉他", "永久会员",
                        "可以，调音、和弦、弹唱都有入门课"),
                new VipQaAnswerEntity(vip3, "青柠指弹", "永久会员",
                        "零基础跟着课走就行，不用自己东搜西找")));
        // Returns a new list holding 10 entries, so callers can modify it without affecting later
        // calls.
        return list;
    }

    /**
     * The full list is built and then cut, so every preview call allocates all 10 entries to keep
     * 3.
     */
    public static List<VipQaEntity> buildQaPreviewList() {
        return takeFront(buildQaList(), PREVIEW_QA_COUNT);
    }

    /**
     * Uses the same three avatar resources as the Q&A list. They are assigned in strict rotation
     * down the list, independent of the membership text passed as the third argument.
     */
    public static List<VipReviewEntity> buildReviewList() {
        int vipMoon = R.mipmap.aa_hy_avatar01;
        int vipYear = R.mipmap.aa_hy_avatar02;
        int vipLife = R.mipmap.aa_hy_avatar03;

        List<VipReviewEntity> list = new ArrayList<>();

        // The arguments are, in order: avatar resource, display name, membership text, user tag,
        // review body, date text and an integer score, which is 4 or 5 throughout this list.
        list.add(new VipReviewEntity(
                vipMoon,
                "晚风弹吉他",
                "永久会员",
                "吉他新手",
                "简直太好用啦, 练琴很方便~",
                "2026年9月12日",
                5));

        // The date texts run newest first down the list, so the four-entry preview shows the most
        // recent reviews.
        list.add(new VipReviewEntity(
                vipYear,
                "林间六弦",
                "年度会员",
                "进阶练习",
                "和弦图谱很全，按弦位置一眼就能看懂。",
                "2026年9月8日",
                5));

        list.add(new VipReviewEntity(
                vipLife,
                "小南的木吉他",
                "永久会员",
                "吉他新手",
                "调音很准，自动识别琴弦省了好多事。",
                "2026年8月30日",
                5));

        list.add(new VipReviewEntity(
                vipMoon,
                "阿泽在练琴",
                "月度会员",
                "自学半年",
                "节拍器跟着弹，节奏稳多了。",
                "2026年8月21日",
                4));

        list.add(new VipReviewEntity(
                vipYear,
                "海边C调",
                "永久会员",
                "尤克里里爱好者",
                "解锁尤克里里之后终于能一起练了。",
                "2026年8月16日",
                5));

        list.add(new VipReviewEntity(
                vipLife,
                "老张的民谣",
                "年度会员",
                "业余弹唱",
                "模拟器扫弦手感不错，通勤也能练。",
                "2026年8月9日",
                5));

        list.add(new VipReviewEntity(
                vipMoon,
                "青柠指弹",
                "永久会员",
                "指弹入门",
                "和弦学习和练习课连着做，记得很快。",
                "2026年7月28日",
                5));

        list.add(new VipReviewEntity(
                vipYear,
                "北街B调",
                "月度会员",
                "吉他新手",
                "听力训练挺有意思，听和弦不再靠蒙。",
                "2026年7月19日",
                4));

        list.add(new VipReviewEntity(
                vipLife,
                "木木Ukulele",
                "永久会员",
                "尤克里里新手",
                "教程跟着弹，比自己搜视频清楚。",
                "2026年7月11日",
                5));

        list.add(new VipReviewEntity(
                vipMoon,
                "夜跑带把琴",
                "年度会员",
                "上班族",
                "开了会员功能都在，不用来回切软件。",
                "2026年6月27日",
                5));

        list.add(new VipReviewEntity(
                vipYear,
                "慢弹G调",
                "永久会员",
                "乐理小白",
                "大横按和弦图解得很清楚。",
                "2026年6月18日",
                5));

        list.add(new VipReviewEntity(
                vipLife,
                "咖啡店练习生",
                "月度会员",
                "进阶练习",
                "节拍器音效换了之后练习不那么枯燥。",
                "2026年6月5日",
                4));

        // Returns a new list holding 12 reviews.
        return list;
    }

    /**
     * The full list of 12 is built, then the first 4 are copied out.
     */
    public static List<VipReviewEntity> buildReviewPreviewList() {
        return takeFront(buildReviewList(), PREVIEW_REVIEW_COUNT);
    }

    /**
     * Returns a new list holding the first maxCount elements of source in order, or fewer if
     * source is shorter.
     */
    private static <T> List<T> takeFront(List<T> source, int maxCount) {
        List<T> target = new ArrayList<>();
        // A null source gives limit 0, so the result is an empty list. For 12 reviews and maxCount
        // 4, the limit is min(4, 12) = 4; for 3 items and maxCount 4, it is 3. A negative maxCount
        // also skips the loop and gives an empty result.
        int limit = source == null ? 0 : Math.min(maxCount, source.size());
        for (int index = 0; index < limit; index++) {
            // The elements are the same objects as in source, so changes made through either
            // list's elements show in both.
            target.add(source.get(index));
        }
        return target;
    }
}
