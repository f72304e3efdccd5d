/*
 * Stateless helpers that the task and issue-tracking code uses to normalize strings and dates,
 * copy task and tracking records into other objects, and render a list of tasks as an HTML daily
 * report or a JXL .xls file. Several date helpers format a date to a day-level string with
 * SimpleDateFormat and parse it back, so times are truncated to a day boundary in the default time
 * zone. periodOfTimeToHQL chains validate_Date, date_Format_Begin and date_Format_End to append
 * two bound dates to a caller's parameter list. Both report builders resolve owner ids to names
 * through getPersonNameByTaskOwner with the same id-to-name map, and title the report with today's
 * yyyyMMdd stamp.
 */
package com.priravan.framework.wims.util;

import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.pojo.WimsTaskmgr;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * W.I.M.S
 * 数据处理类
 *
 */
public class DataProcessUtil
{  
	
	/**
	 * 检验字符串的有效性
	 * @param param
	 * @return
	 */
	public boolean StringValidation(String param)
	{
		// Returns false for null, the empty string or the exact lowercase "all", so a filter value
		// of "all" counts as no filter; any other string, including whitespace, is valid.
		if(param == null || "".equals(param) || "all".equals(param))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * 判断两个字符是否一样
	 * @param str1
	 * @param str2
	 * @return
	 */
	public boolean EqualsString(String str1,String str2)
	{
		boolean result;
		// Null and empty are treated as the same value, so ("", null) is true; otherwise
		// String.equals decides, so ("a", null) and (null, "a") are both false.
		if(((str1 == null || "".equals(str1))&&(str2 == null || "".equals(str2)))||
				(str1 != null && str1.equals(str2)))
		{
			result = true;
		}
		else
		{
			result = false;
		}
		return result;
	}
	
	/**
	 * 判断两个Date是否相等
	 * @param date1
	 * @param date2
	 * @return
	 */
	public boolean EqualsDate(Date date1,Date date2)
	{
		// Only the calendar day in the default time zone is compared, so two times on the same day
		// but at different hours are equal, while one null and one non-null date are not.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if((date1 == null && date2 == null)||
		   (date1 != null && date2 != null && sdf.format(date1).equals(sdf.format(date2))))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断字符串是否为null，如果是则返回""
	 */
	public String getNotNullString(String para)
	{
		if (para == null)
		{
			para = "";
		}
		return para;
	}
	
	/**
	 * 判断字符串是否为null或""，如果是则返回"空"
	 */
	public String getNotNullNotEmptyString(String para)
	{
		// Null and empty both map to the fixed placeholder text; whitespace-only strings are
		// returned unchanged.
		if (para != null && ! "".equals(para))
		{
			return para;
		}
		return "空";
	}


	/**
	 * 得到格式化后的时间字符串"yyyy-MM-dd"
	 * @param date
	 * @return
	 */
	public String getDateFormatStrByShort(Date date)
	{
		// A null date yields "" rather than throwing.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date_str = "";
		if (date != null)
		{
			date_str = sdf.format(date);
		}
		return date_str;
	}
	
	/**
	 * 得到格式化后的时间字符串"yyyy-MM-dd HH:mm:ss"
	 * @param date
	 * @return
	 */
	public String getDateFormatStr(Date date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date_str = "";
		if (date != null)
		{
			date_str = sdf.format(date);
		}
		return date_str;
	}
	
	/**
	 * 得到格式化后的时间字符串"yyyyMMdd"
	 * @param date
	 * @return
	 */
	public String getDateFormatStrByNumStr(Date date)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// Unlike the other formatters, a null date falls back to the current date, so this never
		// returns empty; both report builders call it with today's date for their titles.
		if (date == null)
		{
			date = new Date();
		}
		return sdf.format(date);
	}
	
	/**
	 * Builds a fresh WimsTaskmgr and copies the listed fields from task; any field not set here,
	 * such as the owner that the report builders read, stays at its default on the new object. A
	 * null task yields an empty new object.
	 */
	public WimsTaskmgr getNewTask(WimsTaskmgr task)
	{
		WimsTaskmgr newTask = new WimsTaskmgr();
		if (task != null)
		{
			newTask.setProinfo_id(task.getProinfo_id());
			newTask.setProinfo_name(task.getProinfo_name());
			newTask.setTask_begin_time(task.getTask_begin_time());
			newTask.setTask_create_person(task.getTask_create_person());
			newTask.setTask_create_time(task.getTask_create_time());
			newTask.setTask_difficulty(task.getTask_difficulty());
			newTask.setTask_end_time(task.getTask_end_time());
			newTask.setTask_isdelete(task.getTask_isdelete());
			newTask.setTask_name(task.getTask_name());
			newTask.setTask_number(task.getTask_number());
			newTask.setTask_origin(task.getTask_origin());
			newTask.setTask_priority(task.getTask_priority());
			newTask.setTask_remark(task.getTask_remark());
			newTask.setTask_state(task.getTask_state());
			newTask.setTask_workload(task.getTask_workload());
			newTask.setTask_gjys(task.getTask_gjys());
			newTask.setTrack_id(task.getTrack_id());
			newTask.setTask_plan_end_date(task.getTask_plan_end_date());
			newTask.setXmjd(task.getXmjd());
			newTask.setMilestone_id(task.getMilestone_id());
			newTask.setTask_plan_begin_time(task.getTask_plan_begin_time());
			newTask.setTask_plan_end_time(task.getTask_plan_end_time());
		}
		return newTask;
	}

	/**
	 * 设置时分秒到日期到时间
	 * @param date
	 * @param timeStr
	 * @return
	 * @throws ParseException
	 */
	public Date SetTimeByStr(Date date , String timeStr) throws ParseException
	{
		if (date != null)
		{
			// Keeps the day of date and replaces its time with timeStr, which must be in HH:mm:ss
			// form for the parse to succeed; for example a date at 14:20 with "09:00:00" becomes
			// 09:00:00 on the same day. A malformed timeStr makes parse throw ParseException; a
			// null date is returned as null.
			SimpleDateFormat format_long = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat format_short = new SimpleDateFormat("yyyy-MM-dd");
			String date_str = format_short.format(date);
			date_str += " " + timeStr;
			return format_long.parse(date_str);
		}
		return date;
	}
	
	/**
	 * 通过存放人员id和name的Map和以","分隔的责任人ID字符串，得到以","分隔的责任人姓名字符串
	 * @param map
	 * @param ids
	 * @return
	 */
	public String getPersonNameByTaskOwner(Map<String,String> map , String ids)
	{
		String names = "";
		if (map == null || map.size() <= 0 || ids == null || "".equals(ids))
		{
			return names;
		}
		// Ids are split on commas without trimming, so " 2" does not match the key "2"; ids
		// missing from the map or mapped to an empty name are skipped.
		String[] idArray = ids.split(",");
		if (idArray == null || idArray.length <= 0)
		{
			return names;
		}
		
		for (String id : idArray)
		{
			String name = map.get(id);
			if (name == null || "".equals(name))
			{
				continue;
			}
			else
			{
				names += name + ",";
			}
		}
		
		// Drops the trailing comma: ids "1,9,2" with map {1=A, 2=B} build "A,B," and then "A,B".
		// If no id resolved, names stays "".
		if (names.lastIndexOf(',') != -1)
		{
			names = names.substring(0, names.length() - 1);
		}
		
		return names;
	}
	
	/**
	 * 通过任务状态值(0或1或2)得到任务状态名称(未开始或进行中或已完成)
	 * @param value
	 * @return
	 */
	public String getTaskStateNameByStateValue(String value)
	{
		// Any value other than "0", "1" or "2", such as "3", also yields the empty string.
		String stateName = "";
		if (value == null || "".equals(value))
		{
			return stateName;
		}
		else if ("0".equals(value))
		{
			stateName = "未开始";
		}
		else if ("1".equals(value))
		{
			stateName = "进行中";
		}
		else if ("2".equals(value))
		{
			stateName = "已完成";
		}
		
		return stateName;
	}
	
	/**
	 * 将任务数组转换为HTML字符串
	 * @param taskArray
	 * @return
	 */
	public String TaskInfoArrayToHtmlStr(WimsTaskmgr[] taskArray , Map<String,String> map)
	{
		// A complete HTML document is emitted even when taskArray is null or empty; then the table
		// has no caption, header or rows.
		StringBuilder sb = new StringBuilder();
		sb.append("<html><head><title></title><style type=\"text/css\">")
		  .append(" table {table-layout: fixed; border-collapse: collapse;}")
		  .append(" td{ word-break: break-all;word-wrap:break-word; }")
		  .append(" caption {font: normal normal bold 17pt normal \"宋体\";}")
		  .append("</style>")
		  .append("</head><body><table")
		  .append(" border=\"1\" align=\"left\" cellpadding=\"5\" cellspacing=\"0\">");
		if (taskArray != null && taskArray.length > 0)
		{
			sb.append("<caption>").append(this.getDateFormatStrByNumStr((new Date()))).append("项目部任务日报表</caption>")
			  .append("<tr><th>").append("责任人</th><th>")
			  .append("项目名称</th><th>").append("任务描述</th><th>")
			  .append("核定工作量</th><th>").append("备注</th></tr>");
			for (WimsTaskmgr task : taskArray)
			{
				// Each task becomes one row in the same column order as the header; text fields
				// pass through escapeHtml, while the workload is appended directly.
				sb.append("<tr><td>")
				  .append(escapeHtml(getPersonNameByTaskOwner(map,task.getTask_owner()))).append("</td><td>")
				  .append(escapeHtml(task.getProinfo_name())).append("</td><td>")
				  .append(escapeHtml(task.getTask_name())).append("</td><td>")
				  .append(task.getTask_workload()).append("</td><td>")
				  .append(escapeHtml(task.getTask_remark())).append("</td></tr>");
			}
		}
		sb.append("</table></body></html>");
		return sb.toString();
	}
	
	/**
	 * 将文本转换为HTML实体编码
	 * @param text
	 * @return
	 */
	private String escapeHtml(String text)
	{
		// String.valueOf turns a null field into the text "null", so a missing value appears as
		// that word in the cell.
		String value = String.valueOf(text);
		StringBuilder out = new StringBuilder(value.length());
		// Replaces the five characters that are significant in HTML text and attributes with
		// entities; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	/**
	 * 将任务数组转换为Excel文件
	 * @param taskArray
	 * @return
	 */
	public File TaskInfoArrayToExcel(WimsTaskmgr[] taskArray , Map<String,String> map, String filePath)
	{
		File file = null;
		WritableWorkbook workBook = null;
		
		try
		{
			// The file name is today's yyyyMMdd stamp plus a fixed suffix inside filePath, so
			// every export on the same day targets the same path.
			file = new File(filePath + File.separator + getDateFormatStrByNumStr((new Date())) +"项目部人员工作日报表.xls");
			File path = null;
			// The directory is created before createWorkbook opens the file inside it.
			if (!((path = new File(filePath)).exists()))
			{
				path.mkdirs();
			}
			workBook = Workbook.createWorkbook(file);
			
			/**
			 * 在Excel一工作表中创建一工作表
			 */
			WritableSheet sheet = workBook.createSheet("wims", 0);
			
			/** 表头样式 **/
			WritableCellFormat format_title = new WritableCellFormat();
			format_title.setWrap(true);
			format_title.setBorder(Border.ALL, BorderLineStyle.THIN);
			format_title.setFont(new jxl.write.WritableFont(WritableFont.TAHOMA, 12,WritableFont.BOLD));
			
			/** 汇总表的表头样式 **/
			WritableCellFormat format_subject = new WritableCellFormat();
			format_subject.setWrap(true);
			format_subject.setBorder(Border.ALL, BorderLineStyle.THIN);
			format_subject.setFont(new jxl.write.WritableFont(WritableFont.TAHOMA, 15,WritableFont.BOLD));//设置标题行字体
			format_subject.setAlignment(Alignment.CENTRE);
			
			// Row 0 holds the merged title and row 1 the column headers, so task i lands on row
			// headerRow + 1 + i; the first task goes on row 2.
			int headerRow = 1;
			
			// mergeCells takes column then row for each corner, here columns 0 to 4 of row 0,
			// matching the five header columns.
			sheet.mergeCells(0, 0, 4, 0);//合并第一行的前五列
			sheet.addCell(new Label(0,0,this.getDateFormatStrByNumStr((new Date())) + "项目部任务日报表",format_subject));//第一行，列

			
			sheet.addCell(new Label(0,headerRow,"责任人",format_title));
			sheet.addCell(new Label(1,headerRow,"项目名称",format_title));sheet.setColumnView(1, 30);
			sheet.addCell(new Label(2,headerRow,"任务描述",format_title));sheet.setColumnView(2, 90);
			sheet.addCell(new Label(3,headerRow,"核定工作量",format_title));sheet.setColumnView(3, 16);
			sheet.addCell(new Label(4,headerRow,"备注",format_title));sheet.setColumnView(4, 30);
			
			WritableCellFormat format = new WritableCellFormat();
			format.setWrap(true);
			format.setBorder(Border.ALL, BorderLineStyle.THIN);
			format.setFont(new WritableFont(WritableFont.TAHOMA, 12 , WritableFont.NO_BOLD));
			
			// taskArray must be non-null here, unlike in TaskInfoArrayToHtmlStr, which accepts
			// null.
			for (int i = 0 ; i < taskArray.length ; i ++)
			{
				sheet.addCell(new Label(0,headerRow + 1 + i,getPersonNameByTaskOwner(map, taskArray[i].getTask_owner()),format));
				sheet.addCell(new Label(1,headerRow + 1 + i,taskArray[i].getProinfo_name(),format));
				sheet.addCell(new Label(2,headerRow + 1 + i,taskArray[i].getTask_name(),format));
				// The workload is written as a numeric cell rather than a text Label.
				sheet.addCell(new jxl.write.Number(3,headerRow + 1 + i,taskArray[i].getTask_workload(),format));
				sheet.addCell(new Label(4,headerRow + 1 + i,taskArray[i].getTask_remark(),format));
			}
			// Cells reach the file only through write() followed by close(), which the finally
			// block performs.
			workBook.write();
		}
		catch (IOException e)
		{
			// Errors are only printed; the caller receives the same File object whether or not
			// writing succeeded.
			e.printStackTrace();
		}
		catch (RowsExceededException e)
		{
			e.printStackTrace();
		}	
		catch (WriteException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// close() runs after a failure as well, so the workbook's output is released; any
			// error it raises is printed and ignored.
			if (workBook != null)
			{
				try 
				{
					workBook.close();
				}
				catch (IOException | WriteException e)
				{
					e.printStackTrace();
				}
				workBook = null;
			}
		}
		return file;
	}
	
	/**
	 * True for any non-null date; periodOfTimeToHQL uses it to decide which bound falls back to a
	 * default.
	 */
	public boolean validate_Date(Date begin_or_end)
	{
		/**
		 * 检测时间
		 */
		boolean bool = false;
		if (begin_or_end != null)
		{
			bool = true;
		}
		return bool;
	}
	
	/**
	 * 对时间 进行格式化 开始时间
	 * @param begin
	 * @return
	 * @throws ParseException 
	 */
   public Date date_Format_Begin(Date begin) throws ParseException
   {
	  // Truncates begin to 00:00:00 of its day through a format-then-parse round trip; a null
	  // begin yields the current instant instead.
	  SimpleDateFormat format_long = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  SimpleDateFormat format_short = new SimpleDateFormat("yyyy-MM-dd");
	  String date_str = "";
	  if (begin != null)
	  {
		  date_str = format_short.format(begin);
		  date_str += " 00:00:00";
		  return format_long.parse(date_str);
	  }
	  return new Date();
   }
   
	/**
	 * 对时间进行格式化 结束时间
	 * @param end
	 * @return
	 * @throws ParseException 
	 */
   public Date date_Format_End(Date end) throws ParseException
   {
	   // Moves end to 23:59:59 of the same day through the same round trip; a null end yields the
	   // current instant.
	   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	   SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
	   String date_str = "";
	   if (end != null)
	   {
		   date_str = format1.format(end);
		   date_str += " 23:59:59";
		   return format.parse(date_str);
	   }
	   return new Date();
   }
   
   /**
    * 时间 处理成HQL语句
    * @param begin
    * @param end
    * @param padParam
    * @return
 * @throws ParseException 
    */
   public List<Object> periodOfTimeToHQL(Date begin , Date end , List<Object>padParam) throws ParseException
   {
	   // Exactly two dates are appended, lower bound first: a missing begin becomes the epoch (new
	   // Date(0)) and a missing end becomes now. For example, with begin set and end null the list
	   // gains [begin's day at 00:00:00, current time]. padParam must be non-null and is returned
	   // for chaining.
	   boolean begin_bool = this.validate_Date(begin);//检验 开始时间
	   
	   boolean end_bool = this.validate_Date(end);//检验 结束时间
	   
	   if (begin_bool && end_bool)
	   {
		   padParam.add(date_Format_Begin(begin));
		   padParam.add(date_Format_End(end));
	   }
	   else if (begin_bool && ! end_bool)
	   {
		   padParam.add(date_Format_Begin(begin));
		   padParam.add(new Date());
	   }
	   else if ( ! begin_bool && end_bool)
	   {
		   padParam.add(new Date(0));
		   padParam.add(date_Format_End(end));
	   }
	   else
	   {
		   padParam.add(new Date(0));
		   padParam.add(new Date());
	   } 
	   return padParam;
   }
   
   /**
    * 将跟踪任务映射为WimsStepInfo对象
    */
   public WimsStepInfo getTrackToStepInfo(WimsSingleIssueTracking track,WimsStepInfo step,Date date,String operate_person_id)
   {
	   // Copies the tracking record's id into wsitid and its remaining listed fields into the
	   // caller's step, and stamps the operation time and operator; a null track leaves step
	   // untouched. step must be non-null and is the same object returned.
	   if (track != null)
	   {
		   step.setOptime(date);
		   step.setOppersonid(operate_person_id);
		   step.setWsitid(track.getId());
		   step.setProid(track.getProid());
		   step.setProno(track.getProno());
		   step.setSqdate(track.getSqdate());
		   step.setSqpersonid(track.getSqpersonid());//申请人ID
		   step.setLsh(track.getLsh());
		   step.setContenttype(track.getContenttype());
		   step.setContent(track.getContent());
		   step.setLevel(track.getLevel());
		   step.setNotes(track.getNotes());
		   step.setStatus(track.getStatus());
		   step.setPlantime(track.getPlantime());
		   step.setFinishtime(track.getFinishtime());
		   step.setZrpersonid(track.getZrpersonid());
		   step.setTcz(track.getTcz());
		   step.setFpqk(track.getFpqk());
	   }
	   return step;
   }
   
   public WimsLogComp getTrackLogByTask(WimsLogComp log, WimsStepInfo step , String propName , String oldParam,String newParam)
   {
	   // Fills one change-log entry for a single property; the tracking id, time and operator come
	   // from step, so step should already be filled by getTrackToStepInfo. log is modified in
	   // place and returned.
	   log.setTrackid(step.getWsitid());
	   log.setOptime(step.getOptime());
	   log.setOppersonid(step.getOppersonid());
	   log.setPropname(propName);
	   log.setOldcontent(oldParam);
	   log.setNewcontent(newParam);
	   return log;
   }
}
