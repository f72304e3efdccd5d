package com.priravan.framework.common.interfaces;

import java.util.Date;

/**
 * getWorkDay returns a double, so a count may include part of a day. Both date-stepping methods
 * take an int length, and their javadoc sets the rules for zero and negative values.
 */
public interface IWbjkWkd {

    /**
     * 按自然日输入获取工作日天数
     *
     * @param startdate 开始日期
     * @param enddate   结束日期
     * @return 工作日天数
     */
    public double getWorkDay(Date startdate, Date enddate);

    /**
     * 按自然日输入获取工作日天数
     *
     * @param startdate               开始日期
     * @param enddate                 结束日期
     * @param catetory_timelength_dwbm 分类时长对象表
     * @param catetory_timeLength_dwbdm 分类时长对象代码
     * @return 工作日天数
     */
    public double getWorkDay(Date startdate, Date enddate, String catetory_timelength_dwbm, String catetory_timeLength_dwbdm);

    /**
     * 根据起始时间和时长计算步长时间
     * 特别注意：
     * 负时间长度时方式不获得起始时间（即起始时间前一天）
     * 时间长度为0时方式返回原起始时间！！！
     *
     * @param startdate                起始时间
     * @param ts                       时长
     * @param catetory_timelength_dwbm 分类时长对象表
     * @param catetory_timeLength_dwbdm 分类时长对象代码
     * @return
     */
    public Date getWorkdate(Date startdate, int ts, String catetory_timelength_dwbm, String catetory_timeLength_dwbdm);

    /**
     * 根据起始时间和时长计算步长时间
     * 特别注意：
     * 负时间长度时方式不获得起始时间（即起始时间前一天）
     * 时间长度为0时方式返回原起始时间！！！
     *
     * @param startdate 起始时间
     * @param ts        时间长度
     * @return Date
     */
    public Date getNaturedate(Date startdate, int ts);

}
