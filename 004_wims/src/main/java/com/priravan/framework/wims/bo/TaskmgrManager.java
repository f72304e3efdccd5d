/*
 * Manages work tasks and keeps their linked records in step: creating, starting, finishing and
 * deleting tasks also updates milestone counters, the requirement-tracking record's allocation
 * flag (fpqk) and its actual finish time. Task reads and writes go through the injected taskDao,
 * and linked records go through wimsDao, while omsdao, zddao and sendmail serve person lookups,
 * dictionary settings and the daily mail. The completion paths converge on
 * updateTrackByFinishtime, which closes a tracking record only when none of its tasks has a
 * non-null state other than "2". The class also builds workload statistics per person, split by
 * difficulty, and per project, split by stage with previous-period totals. A timed job mails one
 * department's tasks for today as HTML and as an Excel file.
 */
package com.priravan.framework.wims.bo;

import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.dao.WimsTaskmgrDao;
import com.priravan.framework.wims.pojo.WimsLogComp;
import com.priravan.framework.wims.pojo.WimsProInfo;
import com.priravan.framework.wims.pojo.WimsProWorkLoadTotalByOld;
import com.priravan.framework.wims.pojo.WimsSingleIssueTracking;
import com.priravan.framework.wims.pojo.WimsStepInfo;
import com.priravan.framework.wims.pojo.WimsTaskmgr;
import com.priravan.framework.wims.pojo.WimsTaskmgrHistory;
import com.priravan.framework.wims.servicein.OwnerServicesIn;
import com.priravan.framework.wims.servicein.PersonGroup;
import com.priravan.framework.wims.servicein.PersonListByTask;
import com.priravan.framework.wims.servicein.TaskServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsByPro;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsBySearchParamesServicesIn;
import com.priravan.framework.wims.servicein.WorkLoadStatisticsServicesIn;
import com.priravan.framework.wims.servicereturn.ResultOwnerListReturn;
import com.priravan.framework.wims.servicereturn.ResultReturnByArray;
import com.priravan.framework.wims.servicereturn.ResultWorkLoadStatisticsListReturn;
import com.priravan.framework.wims.servicereturn.TaskHistoryReturn;
import com.priravan.framework.wims.servicereturn.TaskReturn;
import com.priravan.framework.wims.servicereturn.WorkLoadStatisticsByProListReturn;
import com.priravan.framework.wims.util.DataProcessUtil;
import com.priravan.framework.wims.util.SendMail;
import com.priravan.framework.zdm.dao.SystemZdDAO;
import com.priravan.framework.zdm.pojo.SystemZd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TaskmgrManager implements ITaskmgrManager {
    /**
     * DAO for task rows, task history, department and person lookups and mail addresses; every
     * task read and write goes through it.
     */
    private WimsTaskmgrDao taskDao;
    /**
     * DAO for the linked records: milestones, requirement-tracking entries, their step records and
     * logs, and project info.
     */
    private WimsDao wimsDao;

    /**
     * Used only to resolve a list of person ids for the per-person workload statistics.
     */
    private OmsDao omsdao;

    /**
     * Dictionary DAO; the first entry for a code supplies a department code or a file path.
     */
    private SystemZdDAO zddao;

    /**
     * Sends the daily report; sendWimsTaskMgrMailByTimer returns its result.
     */
    private SendMail sendmail;

    public SendMail getSendmail() {
        return sendmail;
    }

    public void setSendmail(SendMail sendmail) {
        this.sendmail = sendmail;
    }

    public SystemZdDAO getZddao() {
        return zddao;
    }

    public void setZddao(SystemZdDAO zddao) {
        this.zddao = zddao;
    }

    public OmsDao getOmsdao() {
        return omsdao;
    }

    public void setOmsdao(OmsDao omsdao) {
        this.omsdao = omsdao;
    }

    public WimsDao getWimsDao() {
        return wimsDao;
    }

    public void setWimsDao(WimsDao wimsDao) {
        this.wimsDao = wimsDao;
    }

    public WimsTaskmgrDao getTaskDao() {
        return taskDao;
    }

    public void setTaskDao(WimsTaskmgrDao taskDao) {
        this.taskDao = taskDao;
    }

    /**
     * Undoes the task's links before removing it. A task in state "2" passes 1 as the second
     * milestone argument, otherwise 0, together with the "cancel" mode. This method uses the
     * single-argument deleteWimsTask, whereas deleteTasks passes "logic".
     */
    @Override
    public void deleteTask(WimsTaskmgr task) throws Exception {
        if (task.getMilestone_id() != null && !"".equals(task.getMilestone_id())) {//注销里程碑关联
            int wcrws = 0;
            if ("2".equals(task.getTask_state())) {//已完成
                wcrws = 1;
            }
            wimsDao.updateMilestoneByTaskStatus(task.getMilestone_id(), wcrws, 1, "cancel");
        }
        if (task.getTrack_id() != null && !"".equals(task.getTrack_id())) {//注销需求关联
            // The count is taken before the delete below, so 1 means this task is the track's last
            // one. Example: for a track with tasks A and B, deleting A sees 2 and fpqk stays;
            // deleting B afterwards sees 1 and fpqk is reset to "weifenpei".
            int count = findTaskCountByTrackId(task.getTrack_id());
            if (count == 1) {//如果只剩一个任务则将fpqk字段置为未分配
                wimsDao.updateTrackFpqk(task.getTrack_id(), "weifenpei");
            }
        }

        taskDao.deleteWimsTask(task);
    }

    /**
     * Applies the same unlinking as deleteTask to each element in array order, but each deletion
     * goes through the "logic" overload. A null or empty array does nothing.
     */
    @Override
    public void deleteTasks(WimsTaskmgr[] task) throws Exception {
        if (task != null && task.length > 0) {
            for (int i = 0; i < task.length; i++) {
                if (task[i].getMilestone_id() != null
                        && !"".equals(task[i].getMilestone_id())) {//注销里程碑关联
                    int wcrws = 0;
                    if ("2".equals(task[i].getTask_state())) {//已完成
                        wcrws = 1;
                    }
                    wimsDao.updateMilestoneByTaskStatus(task[i].getMilestone_id(), wcrws, 1, "cancel");
                }
                if (task[i].getTrack_id() != null
                        && !"".equals(task[i].getTrack_id())) {//注销需求关联
                    // The count is taken per element, before that element's own delete call.
                    int count = findTaskCountByTrackId(task[i].getTrack_id());
                    if (count == 1) {//如果只剩一个任务则将fpqk字段置为未分配
                        wimsDao.updateTrackFpqk(task[i].getTrack_id(), "weifenpei");
                    }
                }
                taskDao.deleteWimsTask(task[i], "logic");
            }
        }
    }

    /**
     * Dispatches on search_state, compared case-insensitively: "basic" or "Basic" goes to the
     * basic DAO query, and "advanced" goes to the advanced one. A null task or any other state
     * value returns a new, empty ResultReturnByArray rather than null.
     */
    @Override
    public ResultReturnByArray findTaskByServicesInParames(TaskServicesIn task
            , int pageNum, int pageSize) throws Exception {
        ResultReturnByArray result = new ResultReturnByArray();
        if (task != null) {
            if ("basic".equals(task.getSearch_state().toLowerCase())) {//简单查询
                result = taskDao.findWimsTaskByBasicInParames(task, pageNum, pageSize);
            } else if ("advanced".equals(task.getSearch_state().toLowerCase())) {//高级查询
                result = taskDao.findWimsTaskByAdvancedInParames(task, pageNum, pageSize);
            }
        }
        return result;
    }

    /**
     * Requires a non-empty task_owner; without it the DAO is not called and an empty result comes
     * back. findTaskByOwnerAndToday goes through this method with a comma-joined list of ids.
     */
    @Override
    public ResultReturnByArray findTaskByGroupIndexParames(TaskServicesIn task, int pageNum, int pageSize) throws Exception {
        ResultReturnByArray result = new ResultReturnByArray();
        if (task != null && task.getTask_owner() != null && !"".equals(task.getTask_owner())) {
            result = taskDao.findWimsTaskByParamesOrderByPersonOrderNum(task, pageNum, pageSize);
        }
        return result;
    }

    /**
     * Saves one task row per owner id. The number from findNewTaskNumber is set on the input
     * before getNewTask makes the per-owner copies. Example: owner "p1,,p2" splits into "p1", ""
     * and "p2"; the empty id is skipped, so two rows are saved with owners p1 and p2. With no
     * owner, the input itself is saved once.
     */
    @Override
    public void saveTask(WimsTaskmgr task) throws Exception {
        String number = findNewTaskNumber();
        task.setTask_number(number);// 设置任务编号
        String owner = task.getTask_owner();
        if (owner != null && !"".equals(owner)) {//责任人不为空
            DataProcessUtil dv = new DataProcessUtil();
            String[] personIds = owner.split(",");// 分割人员id
            for (int i = 0; i < personIds.length; i++) {
                if (personIds[i] != null && !"".equals(personIds[i])) {// 存储
                    WimsTaskmgr tempTask = dv.getNewTask(task);
                    tempTask.setTask_owner(personIds[i]);
                    taskDao.saveWimsTask(tempTask);
                }
            }
            // A task created already in state "2" runs the track completion check, with the
            // creator as the acting person. This happens only on the branch with owners.
            if (task.getTask_state() != null && "2".equals(task.getTask_state())) {
                updateTrackByFinishtime(task, task.getTask_create_person());
            }
        } else {// 责任人为空
            taskDao.saveWimsTask(task);
        }
        if (task.getTrack_id() != null && !"".equals(task.getTrack_id())) {
            // Takes the first tracking record returned for the id and marks it allocated with fpqk
            // "1".
            WimsSingleIssueTracking track = wimsDao.findTrackByTrackId(task.getTrack_id())[0];
            // Writes only when the flag is not already "1", so an allocated record is not updated
            // again.
            if (track.getFpqk() == null
                    || !"1".equals(track.getFpqk())) {
                track.setFpqk("1");
                wimsDao.update(track);
            }
        }
    }

    /**
     * The task is stored first because updateTrackByFinishtime reloads the track's tasks through
     * findTaskByTrackId and must see this task's new state.
     */
    @Override
    public void updateTask(WimsTaskmgr task, String person) throws Exception {
        taskDao.updateWimsTask(task);
        updateTrackByFinishtime(task, person);
    }

    /**
     * The flag starts false, so a track with no tasks is never closed. It ends true only if no
     * linked task has a non-null state other than "2"; tasks with a null state do not block it.
     * The record changes only while its finishtime is still null, so an earlier finish time is
     * never overwritten. The value copied is the end time of the task passed in, not the latest
     * end time among the tasks.
     */
    @Override
    public void updateTrackByFinishtime(WimsTaskmgr task, String person) throws Exception {
        if (task != null && task.getTrack_id() != null && !"".equals(task.getTrack_id())) {
            WimsSingleIssueTracking track = wimsDao.findTrackByTrackId(task.getTrack_id())[0];
            TaskReturn taskReturn = findTaskByTrackId(task.getTrack_id());
            WimsTaskmgr[] taskArray = taskReturn.getValue();
            boolean isChange = false;
            if (taskArray != null && taskArray.length > 0) {
                isChange = true;
                for (WimsTaskmgr wimsTaskmgr : taskArray) {
                    if (wimsTaskmgr != null && wimsTaskmgr.getTask_state() != null &&
                            !"2".equals(wimsTaskmgr.getTask_state())) {
                        isChange = false;//如果有一项状态不完成,则不能改变状态
                        break;
                    }
                }
            }
            if (track != null && track.getFinishtime() == null && isChange) {// 实际完成时间为空，
                DataProcessUtil dp = new DataProcessUtil();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                track.setFinishtime(task.getTask_end_time());
                wimsDao.updateWimsSingleIssueTracking(track);

                //将单个需求转成一条步骤
                WimsStepInfo step = new WimsStepInfo();
                step = dp.getTrackToStepInfo(track, step, track.getFinishtime(), person);
                wimsDao.saveWimsStepinfo(step);

                WimsLogComp log = new WimsLogComp();
                log = dp.getTrackLogByTask(log, step, "实际完成时间：", "", sdf.format(step.getFinishtime()));
                wimsDao.saveLog(log);
            }
        }
    }

    @Override
    public TaskReturn findTaskByTrackId(String track_id) throws Exception {
        return taskDao.findTaskByTrackId(track_id);
    }

    /**
     * The delete methods call this before deleting, which is why they compare the result with 1.
     */
    @Override
    public int findTaskCountByTrackId(String track_id) throws Exception {
        return taskDao.findTaskCountByTrackId(track_id);
    }

    @Override
    public PersonListByTask[] findTaskPersonInfoByTrackId(String trackId)
            throws Exception {
        return taskDao.findTaskPersonInfoByTrackId(trackId);
    }

    /**
     * Builds the next number for today as "Task" plus the server's yyyyMMdd date plus a sequence.
     * The DAO counts the existing numbers under that prefix, and one is added to get the sequence.
     * The sequence is left-padded to three digits: count 0 gives "001", count 11 gives "012",
     * count 99 gives "100", and count 999 gives "1000" with no padding.
     */
    @Override
    public String findNewTaskNumber() {
        String taskNumber = "";
        String taskno = "Task"
                + (new SimpleDateFormat("yyyyMMdd").format(new Date()));
        int index = taskDao.findTaskNumCountByTime(taskno) + 1;
        String numStr = index + "";
        if (numStr.length() > 0) {
            if (numStr.length() < 2) {
                numStr = "00" + numStr;
            } else if (numStr.length() < 3) {
                numStr = "0" + numStr;
            }
            taskNumber = taskno + numStr;
        }
        return taskNumber;
    }

    /**
     * Wraps all persons of the department in a single PersonGroup at index 0, named "项目部", with
     * nothing checked. An unknown department, or one with no persons, leaves ownerlist unset on
     * the returned object.
     */
    @Override
    public ResultOwnerListReturn findPersonListByDepCode(String depCode)
            throws Exception {
        ResultOwnerListReturn result = new ResultOwnerListReturn();
        OmsDepartment dep = taskDao.findOmsDepartmentByDepCode(depCode);
        if (dep != null) {
            OmsPerson[] personArray = taskDao.findPersonByDepId(dep.getId());
            if (personArray != null && personArray.length > 0) {
                PersonGroup[] personGroup = new PersonGroup[1];
                OwnerServicesIn[] owner = new OwnerServicesIn[personArray.length];
                for (int i = 0; i < personArray.length; i++) {
                    OwnerServicesIn os = new OwnerServicesIn(personArray[i]);
                    os.setGroupIndex(0);
                    owner[i] = os;
                }
                personGroup[0] = new PersonGroup();
                personGroup[0].setAllCheck(false);
                personGroup[0].setPersonList(owner);
                personGroup[0].setPersonCount(owner.length);
                personGroup[0].setGroupName("项目部");
                personGroup[0].setGroupIndex(0);
                personGroup[0].setCheckedCount(0);
                result.setOwnerlist(personGroup);
            }
        }
        return result;
    }

    /**
     * Only elements whose begin time is still null get the current time and state "1" and are
     * saved. Tasks that were already started are left as they are, so repeating the call changes
     * nothing for them.
     */
    @Override
    public void startTasks(WimsTaskmgr[] task) throws Exception {
        if (task != null && task.length > 0) {
            for (int i = 0; i < task.length; i++) {
                if (task[i].getTask_begin_time() == null) {
                    task[i].setTask_begin_time(new Date());
                    task[i].setTask_state("1");
                    taskDao.updateWimsTask(task[i]);
                }
            }
        }
    }

    /**
     * For each task with no end time, sets the end time to now and the state to "2", then saves
     * it. It then updates the milestone in "assoc" mode with the arguments (1, 0) and runs the
     * track completion check for person. Tasks that already have an end time are skipped entirely,
     * so their milestone and track are not touched a second time.
     */
    @Override
    public void finishTasks(WimsTaskmgr[] task, String person) throws Exception {
        if (task != null && task.length > 0) {
            for (int i = 0; i < task.length; i++) {
                if (task[i].getTask_end_time() == null) {
                    task[i].setTask_end_time(new Date());
                    task[i].setTask_state("2");
                    // Saved before updateTrackByFinishtime, which reloads the track's tasks and
                    // needs this one to read "2" for the track to close.
                    taskDao.updateWimsTask(task[i]);
                    //判断里程碑步骤是否完成
                    if (task[i].getMilestone_id() != null && !"".equals(task[i].getMilestone_id())) {
                        wimsDao.updateMilestoneByTaskStatus(task[i].getMilestone_id(), 1, 0, "assoc");
                    }
                    if (task[i].getTrack_id() != null && !"".equals(task[i].getTrack_id())) {
                        updateTrackByFinishtime(task[i], person);
                    }
                }
            }
        }
    }

    /**
     * Single-task counterpart of finishTasks, working from an id. The DAO sets the end time in
     * "end" mode, and the task is then reloaded so its track and milestone links come from
     * storage. There is no check for an existing end time here, and the track is handled before
     * the milestone.
     */
    @Override
    public void finishTask(String task_id, String person) throws Exception {
        if (task_id != null && !"".equals(task_id)) {
            taskDao.updateWimsTaskTimeByTask_id(task_id, "end");
            WimsTaskmgr task = taskDao.findTaskByTaskId(task_id);
            if (task != null && task.getTrack_id() != null && !"".equals(task.getTrack_id())) {
                updateTrackByFinishtime(task, person);
            }
            if (task != null && task.getMilestone_id() != null && !"".equals(task.getMilestone_id())) {
                wimsDao.updateMilestoneByTaskStatus(task.getMilestone_id(), 1, 0, "assoc");
            }
        }
    }

    /**
     * Sets the begin time through the DAO's "begin" mode; a null or empty id does nothing. Unlike
     * startTasks, no state is set here.
     */
    @Override
    public void startTask(String task_id) throws Exception {
        if (task_id != null && !"".equals(task_id)) {
            taskDao.updateWimsTaskTimeByTask_id(task_id, "begin");
        }
    }

    /**
     * Only the id is validated; a non-empty id always reports success, even when the DAO finds no
     * history.
     */
    @Override
    public TaskHistoryReturn findTaskHistoryByTaskId(String task_id)
            throws Exception {
        TaskHistoryReturn thr = new TaskHistoryReturn();
        if (task_id != null && !"".equals(task_id)) {

            thr.setHistory(taskDao.findTaskHistoryByTaskId(task_id));
            thr.setIsSuccued(true);
            thr.setMessage("查找成功");
        } else {
            thr.setHistory(null);
            thr.setIsSuccued(false);
            thr.setMessage("参数传入错误");
        }
        return thr;
    }

    /**
     * Stores one history row, and only when task_workload differs between the two versions. The
     * new and old values are stored as text, together with the person and the current time;
     * changes to other fields are not recorded here.
     */
    @Override
    public void saveTaskHistory(String personId, WimsTaskmgr newTask, WimsTaskmgr oldTask) throws Exception {
        if (newTask.getTask_workload() != oldTask.getTask_workload()) {
            WimsTaskmgrHistory history = new WimsTaskmgrHistory();
            history.setChange_column("task_workload");
            history.setChange_person(personId);
            history.setChange_time(new Date());
            history.setContent_new(newTask.getTask_workload() + "");
            history.setContent_old(oldTask.getTask_workload() + "");
            history.setTask_id(newTask.getTask_id());
            taskDao.saveTaskHistory(history);
        }
    }

    /**
     * Builds a per-person workload summary for a comma-separated owner list, paged over persons
     * rather than tasks, with pageNum used as the start offset. For 25 persons, pageNum 20 and
     * pageSize 10 give end min(30, 25) = 25 and start 20, so persons 20 to 24. An offset past the
     * end falls back one page: for 15 persons, pageNum 20 and pageSize 10 give end 15 and start
     * 10. counts always holds the full person count.
     */
    @Override
    public ResultWorkLoadStatisticsListReturn findTaskWorkLoadStatisticsByParames(
            WorkLoadStatisticsBySearchParamesServicesIn searchParames, int pageNum, int pageSize) throws Exception {
        ResultWorkLoadStatisticsListReturn result = new ResultWorkLoadStatisticsListReturn();
        List<WorkLoadStatisticsServicesIn> wlssList = new ArrayList<WorkLoadStatisticsServicesIn>();
        if (searchParames != null) {
            String ownerStr = searchParames.getTask_owner();
            if (ownerStr != null && !"".equals(ownerStr)) {
                String[] owner = ownerStr.split(",");
                OmsPerson[] persons = omsdao.findPersonsByids(owner);// 用戶
                if (persons != null && persons.length > 0) {
                    result.setCounts(persons.length);
                    int length = pageNum + pageSize < persons.length ? (pageNum + pageSize)
                            : persons.length;//截止的条数
                    int firstTask = pageNum < length ? pageNum
                            : (pageNum - pageSize);//开始的条数
                    List<WimsTaskmgr> list = new ArrayList<WimsTaskmgr>();//一个人的项目集合
                    for (int i = firstTask; i < length; i++) {
                        WorkLoadStatisticsServicesIn wlss = new WorkLoadStatisticsServicesIn();
                        long highTaskCount = 0;
                        float highTaskWorkLoad = 0;
                        long mediumTaskCount = 0;
                        float mediumTaskWorkLoad = 0;
                        long lowTaskCount = 0;
                        float lowTaskWorkLoad = 0;
                        // The caller's search object is reused for every person: task_owner is
                        // overwritten with a single id before each DAO call. After the loop it
                        // therefore holds the last person's id instead of the original list.
                        searchParames.setTask_owner(persons[i].getId());//设置任务负责人
                        wlss.setRealname(persons[i].getRealname());
                        list = taskDao.findTaskWorkLoadStatisticsByParames(searchParames);
                        if (list != null && list.size() > 0) {
                            // Difficulty "0" counts as high, "1" as medium and "2" as low; tasks
                            // with any other or a null difficulty are fetched but appear in no
                            // count or total. Example: workloads 3 (difficulty "0"), 2 ("0") and 4
                            // ("1") give high 2 tasks and 5, medium 1 task and 4, and totals of 3
                            // tasks and 9.
                            for (WimsTaskmgr wimsTaskmgr : list) {
                                if ("0".equals(wimsTaskmgr.getTask_difficulty())) {
                                    highTaskCount++;
                                    highTaskWorkLoad += wimsTaskmgr.getTask_workload();
                                } else if ("1".equals(wimsTaskmgr.getTask_difficulty())) {
                                    mediumTaskCount++;
                                    mediumTaskWorkLoad += wimsTaskmgr.getTask_workload();
                                } else if ("2".equals(wimsTaskmgr.getTask_difficulty())) {
                                    lowTaskCount++;
                                    lowTaskWorkLoad += wimsTaskmgr.getTask_workload();
                                }
                            }
                        }
                        wlss.setIscheck(false);
                        wlss.setHighTaskCount(highTaskCount);
                        wlss.setHighTaskWorkLoad(highTaskWorkLoad);
                        wlss.setLowTaskCount(lowTaskCount);
                        wlss.setLowTaskWorkLoad(lowTaskWorkLoad);
                        wlss.setMediumTaskCount(mediumTaskCount);
                        wlss.setMediumTaskWorkLoad(mediumTaskWorkLoad);
                        wlss.setTaskCount(highTaskCount + mediumTaskCount + lowTaskCount);
                        wlss.setTaskWorkLoad(highTaskWorkLoad + mediumTaskWorkLoad + lowTaskWorkLoad);
                        wlssList.add(wlss);//加入集合
                    }
                    result.setWorkLoadStatistics(wlssList.toArray(new WorkLoadStatisticsServicesIn[0]));
                } else {
                    // Ids that match no person give a count of zero and a null array. An empty
                    // owner string or null parameters leave the result at its defaults.
                    result.setCounts(0);
                    result.setWorkLoadStatistics(null);
                }
            }
        }
        return result;
    }

    /**
     * Every project gets a row even when it has no hours. Current-period rows arrive as Object[]
     * {project id, stage code, hours as Double}, and previous-period totals come from a separate
     * DAO call. Rows for an unknown or null project id are pooled into one "qita" row named "其他",
     * created on first need and appended after the projects. With no current rows or no projects
     * nothing is computed, even when previous totals exist.
     */
    @Override
    public WorkLoadStatisticsByProListReturn findTaskWorkLoadStatisticsByPro(Date beginTime, Date endTime) throws Exception {
        WorkLoadStatisticsByProListReturn result = new WorkLoadStatisticsByProListReturn();
        List list = taskDao.findTaskWorkLoadStatisticsByPro(beginTime, endTime);//本期任务工时
        WimsProInfo[] proArray = wimsDao.findAllWimsProInfo();//项目信息List
        WimsProWorkLoadTotalByOld[] oldWorkLoadArray = taskDao.findTaskByOldProWorkLoadTotal();//上期
        if (list != null && proArray != null && list.size() > 0 && proArray.length > 0) {
            ArrayList<WorkLoadStatisticsByPro> workLoadList = new ArrayList<WorkLoadStatisticsByPro>();
            HashMap<String, WorkLoadStatisticsByPro> workLoadMap = new HashMap<String, WorkLoadStatisticsByPro>();
            for (int i = 0; i < proArray.length; i++) {
                WorkLoadStatisticsByPro temp = new WorkLoadStatisticsByPro();
                temp.setProId(proArray[i].getId());
                temp.setProName(proArray[i].getProname());
                workLoadList.add(temp);
                workLoadMap.put(proArray[i].getId(), temp);
            }
            Iterator iterator = list.iterator();// 本期任务工时循环
            while (iterator.hasNext()) {
                Object[] objArray = (Object[]) iterator.next();
                WorkLoadStatisticsByPro temp = null;
                String proId = (String) objArray[0];//项目id
                String xmjd = (String) objArray[1];//项目阶段
                double workLoad = (Double) objArray[2];//任务工时
                if ((temp = workLoadMap.get(proId)) == null) {
                    if ((temp = workLoadMap.get("qita")) == null) {//项目id为空或者被删除时归集到其他
                        temp = new WorkLoadStatisticsByPro();
                        temp.setProId("qita");
                        temp.setProName("其他");
                        workLoadMap.put("qita", temp);
                        workLoadList.add(temp);
                    }
                }
                // Stage codes 1, 2, 3, 4, 5, 7, 10 and 11 each have their own column; any other
                // code, including null, goes to the qita column. Each amount is added both to the
                // project row and to the matching grand total.
                if ("1".equals(xmjd)) {//策划阶段
                    temp.setCehuaWorkLoad(temp.getCehuaWorkLoad() + workLoad);
                    result.setCehuaheji(result.getCehuaheji() + workLoad);
                } else if ("2".equals(xmjd)) {//调研阶段
                    temp.setDiaoyanWorkLoad(temp.getDiaoyanWorkLoad() + workLoad);
                    result.setDiaoyanheji(result.getDiaoyanheji() + workLoad);
                } else if ("3".equals(xmjd)) {//开发阶段
                    temp.setKaifaWorkLoad(temp.getKaifaWorkLoad() + workLoad);
                    result.setKaifaheji(result.getKaifaheji() + workLoad);
                } else if ("4".equals(xmjd)) {//测试阶段
                    temp.setCeshiWorkLoad(temp.getCeshiWorkLoad() + workLoad);
                    result.setCeshiheji(result.getCeshiheji() + workLoad);
                } else if ("5".equals(xmjd)) {//实施阶段
                    temp.setShishiWorkLoad(temp.getShishiWorkLoad() + workLoad);
                    result.setShishiheji(result.getShishiheji() + workLoad);
                } else if ("7".equals(xmjd)) {//维护阶段
                    temp.setWeihuWorkLoad(temp.getWeihuWorkLoad() + workLoad);
                    result.setWeihuheji(result.getWeihuheji() + workLoad);
                } else if ("10".equals(xmjd)) {//管理阶段
                    temp.setGuanliWorkLoad(temp.getGuanliWorkLoad() + workLoad);
                    result.setGuanliheji(result.getGuanliheji() + workLoad);
                } else if ("11".equals(xmjd)) {//支持阶段
                    temp.setZhichiWorkLoad(temp.getZhichiWorkLoad() + workLoad);
                    result.setZhichiheji(result.getZhichiheji() + workLoad);
                } else {//其他阶段
                    temp.setQitaWorkLoad(temp.getQitaWorkLoad() + workLoad);
                    result.setQitaheji(result.getQitaheji() + workLoad);
                }
            }
            // Previous totals are added without regard to stage, to the row's oldTotal and to
            // shangqiheji, and unknown projects again fall into "qita". The arithmetic below
            // treats these totals as days: totalByD adds them to current hours divided by 8, and
            // zongheji multiplies them by 8 before adding them to hours.
            for (int i = 0; oldWorkLoadArray != null && i < oldWorkLoadArray.length; i++) {//上期工时添加各项目
                WorkLoadStatisticsByPro temp = workLoadMap.get(oldWorkLoadArray[i].getProInfoId());
                if (temp == null && (temp = workLoadMap.get("qita")) == null) {//项目被删除或不在项目列表中时归集到其他
                    temp = new WorkLoadStatisticsByPro();
                    temp.setProId("qita");
                    temp.setProName("其他");
                    workLoadMap.put("qita", temp);
                    workLoadList.add(temp);
                }
                temp.setOldTotal(temp.getOldTotal() + oldWorkLoadArray[i].getOldTotal());
                result.setShangqiheji(result.getShangqiheji() + oldWorkLoadArray[i].getOldTotal());
                workLoadMap.put(temp.getProId(), temp);
            }
            // newTotalByH sums all nine stage columns in hours, newTotalByD divides that by 8,
            // totalByD adds the previous days, and totalByM divides by 22. Example: 40 hours and
            // an old total of 4 give 5 days now, 9 days in all and about 0.41 months. The qita
            // column is folded into kaifa only after these totals, so it is not counted twice.
            for (int i = 0; i < workLoadList.size(); i++) {//累计一些字段的值
                WorkLoadStatisticsByPro temp = workLoadMap.get(workLoadList.get(i).getProId());
                temp.setNewTotalByH(temp.getQitaWorkLoad() + temp.getCehuaWorkLoad()
                        + temp.getDiaoyanWorkLoad() + temp.getKaifaWorkLoad() + temp.getCeshiWorkLoad()
                        + temp.getShishiWorkLoad() + temp.getWeihuWorkLoad() + temp.getGuanliWorkLoad()
                        + temp.getZhichiWorkLoad());

                temp.setNewTotalByD(temp.getNewTotalByH() / 8);//天计算

                temp.setTotalByD(temp.getOldTotal() + temp.getNewTotalByD());//累计到今天

                temp.setTotalByM(temp.getTotalByD() / 22);
                temp.setKaifaWorkLoad(temp.getKaifaWorkLoad() + temp.getQitaWorkLoad());//开发阶段加入其他阶段
                workLoadList.set(i, temp);
            }
            result.setWorkLoadArray(workLoadList.toArray(new WorkLoadStatisticsByPro[0]));
            // The period total is summed before qita is added into kaifaheji below, matching the
            // per-row order above. zongheji is this period's hours plus the previous days times 8.
            result.setBenqiheji(result.getCehuaheji() + result.getDiaoyanheji()
                    + result.getKaifaheji() + result.getCeshiheji() + result.getShishiheji()
                    + result.getWeihuheji() + result.getGuanliheji() + result.getZhichiheji()
                    + result.getQitaheji());
            result.setZongheji(result.getBenqiheji() + result.getShangqiheji() * 8);
            result.setKaifaheji(result.getKaifaheji() + result.getQitaheji());
        }
        return result;
    }

    /**
     * Reads the department from dictionary code "t_depcode" and collects its persons' ids and
     * names, then fetches their tasks for today. Those tasks are rendered as HTML for the mail
     * body and as an Excel file saved under the path from dictionary "filepath". Both are mailed
     * to the addresses from "t_email". Missing person data returns false before any work is done,
     * and any exception is printed and also gives false.
     */
    @Override
    public boolean sendWimsTaskMgrMailByTimer() {
        try {
            String personIds = "";
            Map<String, String> map = null;
            Object[] objectArray = findPersonInfoObjectByZdCode("t_depcode");
            if (objectArray == null || objectArray.length < 2 || (personIds = (String) objectArray[0]) == null
                    || "".equals(personIds) || (map = (Map<String, String>) objectArray[1]) == null) {
                return false;
            }
            DataProcessUtil dpu = new DataProcessUtil();
            WimsTaskmgr[] taskArray = findTaskByOwnerAndToday(personIds);
            // The title is the formatted current date followed by the report name.
            String title = dpu.getDateFormatStrByNumStr(new Date()) + "项目部人员工作日报表";
            String msg = dpu.TaskInfoArrayToHtmlStr(taskArray, map);
            String filePath = findFilePathByZdCode("filepath");
            File file = dpu.TaskInfoArrayToExcel(taskArray, map, filePath);
            String[] address = findEmailAddressByZdCode("t_email");
            return sendmail.sendMail(address, title, msg, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param zdCode
     * @return Object[0]:personIds String Object[1]:person Map<String,String>
     * Object[2]:depCode String
     */
    @Override
    public Object[] findPersonInfoObjectByZdCode(String zdCode)
            throws Exception {
        // Returns null when the code is empty, has no dictionary entry, or its department has no
        // persons; otherwise all three slots are filled. Only the first dictionary entry is used.
        Object[] result = null;
        if (zdCode != null && !"".equals(zdCode)) {
            List<SystemZd> depCodeList = zddao.findZiDianByCode(zdCode);
            if (depCodeList != null && depCodeList.size() > 0) {
                String depCode = depCodeList.get(0).getValue();
                OmsPerson[] personArray = findPersonArrayByDepCode(depCode);
                if (personArray != null && personArray.length > 0) {
                    result = new Object[3];
                    String personIds = "";
                    Map<String, String> map = new HashMap<String, String>();
                    // Persons with a null or empty id are left out of both the id string and the
                    // name map. Example: ids "a", "" and "b" build "a,b,", and the trailing comma
                    // is then cut to give "a,b". A repeated id appears twice in the string but
                    // only once in the map.
                    for (OmsPerson omsPerson : personArray) {
                        if (omsPerson.getId() != null && !"".equals(omsPerson.getId())) {
                            personIds = personIds + omsPerson.getId() + ",";
                            map.put(omsPerson.getId(), omsPerson.getRealname());
                        }
                    }
                    if (personIds.lastIndexOf(',') != -1) {
                        personIds = personIds.substring(0, personIds.length() - 1);
                    }
                    result[0] = personIds;
                    result[1] = map;
                    result[2] = depCode;
                }
            }
        }
        return result;
    }

    /**
     * Returns an empty array, not null, when the code is empty or no department matches; otherwise
     * it returns whatever the DAO gives for the department.
     */
    @Override
    public OmsPerson[] findPersonArrayByDepCode(String depCode) throws Exception {
        OmsPerson[] personArray = new OmsPerson[0];
        if (depCode != null && !"".equals(depCode)) {
            OmsDepartment dep = taskDao.findOmsDepartmentByDepCode(depCode);
            if (dep != null) {
                personArray = taskDao.findPersonByDepId(dep.getId());
            }
        }

        return personArray;
    }

    /**
     * Returns the first dictionary value for the code, or "" when the code is empty or has no
     * entry.
     */
    @Override
    public String findFilePathByZdCode(String zdCode) {
        String result = "";
        if (zdCode != null && !"".equals(zdCode)) {
            List<SystemZd> filePathCode = zddao.findZiDianByCode(zdCode);
            if (filePathCode != null && filePathCode.size() > 0) {
                result = filePathCode.get(0).getValue();
            }
        }
        return result;
    }

    /**
     * All four begin and end bounds are set to the same current instant, and the paging arguments
     * -1, -1 are passed on. How the DAO applies these bounds decides which tasks count as today's.
     * The method returns an empty array rather than null when nothing is found.
     */
    @Override
    public WimsTaskmgr[] findTaskByOwnerAndToday(String personIds)
            throws Exception {
        WimsTaskmgr[] result = new WimsTaskmgr[0];
        if (personIds != null && !"".equals(personIds)) {
            TaskServicesIn task = new TaskServicesIn();
            Date date = new Date();
            task.setTask_owner(personIds);
            task.setTask_begin_time_from(date);
            task.setTask_begin_time_to(date);
            task.setTask_end_time_from(date);
            task.setTask_end_time_to(date);
            ResultReturnByArray taskResult = findTaskByGroupIndexParames(task, -1, -1);
            if (taskResult != null && taskResult.getArrayobj() != null
                    && taskResult.getArrayobj().length > 0) {
                // This cast requires the DAO to have filled arrayobj with a WimsTaskmgr[] array.
                result = (WimsTaskmgr[]) taskResult.getArrayobj();
            }
        }
        return result;
    }

    @Override
    public String[] findEmailAddressByZdCode(String zdCode) throws Exception {
        return taskDao.findEmailAddressByZdCode(zdCode);
    }

    @Override
    public ResultReturnByArray findTaskByMilestone(String milestone_id, String search, int pageNum, int pageSize)
            throws Exception {
        return taskDao.findTaskByMilestone(milestone_id, search, pageNum, pageSize);
    }

    @Override
    public ResultReturnByArray findTaskByMilestone(String milestone_id) throws Exception {
        return taskDao.findTaskByMilestone(milestone_id);
    }

    @Override
    public ResultReturnByArray findTaskByProInfo(String proinfo_id, String search, int pageNum, int pageSize)
            throws Exception {
        return taskDao.findTaskByProInfo(proinfo_id, search, pageNum, pageSize);
    }

    /**
     * A DAO failure is reported as false instead of propagating the exception.
     */
    @Override
    public boolean updateMilestoneIdByTask(String task_id, String milestone_id) {
        try {
            taskDao.updateMilestoneIdByTask(task_id, milestone_id);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any exception, including one raised when the lookup returns a null task, yields "".
     */
    @Override
    public String findStatusByTaskId(String task_id) {
        try {
            WimsTaskmgr task = taskDao.findTaskByTaskId(task_id);
            return task.getTask_state();
        } catch (Exception e) {
            return "";
        }

    }

    @Override
    public int findCountByTaskFinsh(String task_ids) throws Exception {
        return taskDao.findCountByTaskFinsh(task_ids);
    }

    @Override
    public WimsTaskmgr[] findTaskByMilestoneIds(String milestone_id) throws Exception {
        return taskDao.findTaskByMilestoneIds(milestone_id);
    }

    @Override
    public void updateTaskByIds(String task_ids) {
        taskDao.updateTaskByIds(task_ids);
    }

    @Override
    public String updatexqglrw(String track_id, String bh) {
        return taskDao.updatexqglrw(track_id, bh);

    }

    @Override
    public String updaterwglxq(String task_id, String bh) {
        return taskDao.updaterwglxq(task_id, bh);
    }


    /**
     * Unlike findStatusByTaskId, this lookup lets exceptions propagate to the caller.
     */
    @Override
    public WimsTaskmgr findTaskByTaskId(String taskId) throws Exception {

        return taskDao.findTaskByTaskId(taskId);
    }
}
