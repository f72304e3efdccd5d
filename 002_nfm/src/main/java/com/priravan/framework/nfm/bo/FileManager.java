/*
 * Keeps uploaded files on disk inside configured storage spaces and tracks them with three kinds
 * of records: file info rows (plain rows and the Wj variant), a shared amount record keyed by the
 * stored file's on-disk name, and storage space rows. The amount record holds a reference count
 * and the id of the space the file lives in. The space row holds the directory path and a
 * used-space counter kept as a decimal string. Uploads write bytes under a random UUID name in a
 * space picked by size, then addFile links an info row, raises the used space and creates or
 * increments the amount record. Lookups walk from info row to amount record to space, and build
 * the file path by appending the amount id directly to the space path. Deletes and copies adjust
 * the count, and all three DAOs must be injected through the setters before any method runs.
 */
package com.priravan.framework.nfm.bo;

import com.priravan.common.exception.PriravanException;
import com.priravan.common.utils.Base64Util;
import com.priravan.common.utils.DateUtil;
import com.priravan.framework.nfm.dao.NfmFileamountDAO;
import com.priravan.framework.nfm.dao.NfmFileinfDAO;
import com.priravan.framework.nfm.dao.NfmStoragespaceDAO;
import com.priravan.framework.nfm.pojo.NfmFileamount;
import com.priravan.framework.nfm.pojo.NfmFileinf;
import com.priravan.framework.nfm.pojo.NfmFilemanagerWj;
import com.priravan.framework.nfm.pojo.NfmStoragespace;
import com.priravan.framework.nfm.servicein.FileIn;
import com.priravan.framework.nfm.servicereturn.FileInfo;
import com.priravan.framework.nfm.servicereturn.FileInfoReturn;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.sql.rowset.serial.SerialException;

import org.apache.commons.fileupload.FileUploadException;

public class FileManager implements IFileManager {

    /**
     * Injected through setNfmfileamountdao; reads and writes the per-file reference count and the
     * storage id that says where the bytes live.
     */
    private NfmFileamountDAO nfmfileamountdao;

    /**
     * Serves both plain info rows and the Wj rows, so save, update and delete here take either
     * record type.
     */
    private NfmFileinfDAO nfmfileinfdao;

    /**
     * Storage space DAO; besides lookups it chooses the target space for new uploads through
     * getStorageByLvl.
     */
    private NfmStoragespaceDAO nfmstoragespacedao;

    /**
     * While false, uploads keep the UUID as the stored name and never start the external hash
     * program; nothing in this class sets it to true.
     */
    private boolean isneedmd5 = false;

    @Override
    public List<NfmFileinf> findAllFileinf() {
        // A null list from the DAO is returned unchanged, because the loop condition checks for
        // null before it reads the size.
        List<NfmFileinf> fileinfs = nfmfileinfdao.findAllFileinf();
        for (int i = 0; fileinfs != null && i < fileinfs.size(); i++) {
            // Null upload times become empty strings so that callers can display or compare the
            // value as text without a null check.
            if (fileinfs.get(i).getUploadtime() == null) {
                fileinfs.get(i).setUploadtime("");
            }
        }
        return fileinfs;
    }

    @Override
    public int findAllFileinfCounts() {
        // Count of plain info rows as the DAO reports it, meant to be used together with
        // findNfmFileinfsByPage for paging.
        return nfmfileinfdao.findAllFileinfCounts();
    }

    @Override
    public NfmFileinf[] findNfmFileinfsByPage(int page, int pageSize) {
        // The meaning of page and pageSize, for example whether the first page is 0 or 1, comes
        // from the DAO's own paging query.
        return nfmfileinfdao.findNfmFileinfsByPage(page, pageSize);
    }

    @Override
    public NfmStoragespace findStorageByID(String id) {
        return nfmstoragespacedao.findStorageByID(id);
    }

    @Override
    public FileInfo findFileInfoByID(String id) {
        // The id is set at once, so the id field is filled even when the later steps find nothing.
        FileInfo fileinfo = new FileInfo();
        fileinfo.setId(id);
        NfmFileinf fileinf = nfmfileinfdao.findFileinfByID(id);
        if (fileinf != null) {
            fileinfo.setFilename(fileinf.getFilename());
            fileinfo.setFilesize(fileinf.getFilesize());
            // The amount id is stored in the md5 field; it is the name of the stored file, either
            // a hash or a UUID, depending on how the file was uploaded.
            fileinfo.setMd5(fileinf.getNfmFileamountId());
        }
        // If no info row was found, this lookup and the space lookup below run with whatever id
        // the FileInfo still holds, which may be unset.
        NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(fileinfo.getMd5());
        if (fileamount != null) {
            // The amount is converted through its string form into an Integer for the FileInfo
            // field.
            fileinfo.setAmount(Integer.valueOf(fileamount.getAmount().toString()));
            fileinfo.setStorageid(fileamount.getStorageid());
        }
        NfmStoragespace storage = nfmstoragespacedao.findStorageByID(fileinfo.getStorageid());
        if (storage != null) {
            fileinfo.setStorage(storage.getStorage());
            fileinfo.setRoomage(storage.getRoomage());
            fileinfo.setUsespace(storage.getUsespace());
            fileinfo.setLvl(storage.getLvl());
        }
        // The path joins the space path and the stored name with no separator, so "/data/s1/" plus
        // "abc" gives "/data/s1/abc". A record whose bytes are missing from disk yields null, just
        // like a record that does not exist.
        File file = new File(fileinfo.getStorage() + fileinfo.getMd5());
        if (file.exists()) {
            return fileinfo;
        } else {
            return null;
        }
    }

    @Override
    public FileInfo findWjFileInfoByID(String id) throws Exception {
        // Same chain as findFileInfoByID, but it starts from a Wj row. Callers get null both when
        // the row is missing and when the file is absent from disk.
        FileInfo fileinfo = new FileInfo();
        fileinfo.setId(id);
        NfmFilemanagerWj fmWj = nfmfileinfdao.findWjFileInfoByID(id);
        if (fmWj != null) {
            fileinfo.setFilename(fmWj.getFilename());
            fileinfo.setFilesize(fmWj.getFilesize());
            fileinfo.setMd5(fmWj.getNfmFileamountId());
        }
        NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(fileinfo.getMd5());
        if (fileamount != null) {
            fileinfo.setAmount(Integer.valueOf(fileamount.getAmount().toString()));
            fileinfo.setStorageid(fileamount.getStorageid());
        }
        NfmStoragespace storage = nfmstoragespacedao.findStorageByID(fileinfo
                .getStorageid());
        if (storage != null) {
            fileinfo.setStorage(storage.getStorage());
            fileinfo.setRoomage(storage.getRoomage());
            fileinfo.setUsespace(storage.getUsespace());
            fileinfo.setLvl(storage.getLvl());
        }
        File file = new File(fileinfo.getStorage() + fileinfo.getMd5());
        if (file.exists()) {
            return fileinfo;
        } else {
            return null;
        }
    }

    @Override
    public void delFile(String fileid) {
        // The lookup also checks the disk, so a record without its file on disk falls into the
        // "cannot delete" exception below.
        FileInfo fileinfo = findFileInfoByID(fileid);
        if (fileinfo != null) {
            NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(fileinfo.getMd5());
            if (null != fileamount) {
                // The reference count drops by one. A count of 3 becomes 2 and is saved, while a
                // count of 1 reaches 0 and the amount record is deleted.
                Long amount = fileamount.getAmount() - 1;
                if (amount == 0) {
                    nfmfileamountdao.delete(fileamount);
                } else {
                    fileamount.setAmount(amount);
                    nfmfileamountdao.update(fileamount);
                }
            } else {
                throw new PriravanException("文件信息丢失！");
            }
            // The info row is fetched again by id and deleted only after the count has changed, so
            // every shared copy keeps its amount record until the last copy goes.
            nfmfileinfdao.delete(nfmfileinfdao.findFileinfByID(fileid));

            // fileamount is known to be non-null here, because the null case threw above. The
            // space's used size drops by this file's size, so 5000 minus 1200 gives "3800". A
            // value that is not numeric throws NumberFormatException.
            NfmStoragespace storage = findStorageByID(fileamount.getStorageid());
            String usespacenumStr;
            int usespacenum = 0;
            if (storage != null) {
                usespacenum = Integer.parseInt(storage.getUsespace());
                usespacenumStr = String.valueOf(usespacenum - Integer.parseInt(fileinfo.getFilesize()));
                storage.setUsespace(usespacenumStr);
                nfmstoragespacedao.update(storage);
            }
        } else {
            throw new PriravanException("文件不存在，无法删除");
        }
    }

    @Override
    public void delWjFile(String id) {
        // If the lookup throws, the exception is printed and fileinfo keeps this empty object
        // rather than null, so the method goes on with its unset fields.
        FileInfo fileinfo = new FileInfo();
        try {
            fileinfo = findWjFileInfoByID(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fileinfo != null) {
            NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(fileinfo.getMd5());
            if (null != fileamount) {
                // Same counting rule as delFile: the amount record is removed only when the count
                // reaches zero.
                Long amount = fileamount.getAmount() - 1;
                if (amount == 0) {
                    nfmfileamountdao.delete(fileamount);
                } else {
                    fileamount.setAmount(amount);
                    nfmfileamountdao.update(fileamount);
                }
            } else {
                throw new PriravanException("文件信息丢失！");
            }
            // The Wj row is fetched again by id and deleted after the amount record has changed.
            nfmfileinfdao.delete(nfmfileinfdao.findWjFileInfoByID(id));

            NfmStoragespace storage = findStorageByID(fileamount.getStorageid());
            String usespacenumStr;
            int usespacenum = 0;
            if (storage != null) {
                // Used space and file size are parsed as int strings; the result is written back
                // as a decimal string.
                usespacenum = Integer.parseInt(storage.getUsespace());
                usespacenumStr = String.valueOf(usespacenum - Integer.parseInt(fileinfo.getFilesize()));
                storage.setUsespace(usespacenumStr);
                nfmstoragespacedao.update(storage);
            }
        } else {
            throw new PriravanException("文件不存在，无法删除");
        }
    }

    @Override
    public void saveStorage(NfmStoragespace storage) {
        // Saves the space row as given; this method adds no checks on path, capacity or level.
        nfmstoragespacedao.save(storage);
    }

    @Override
    public void updateStorage(NfmStoragespace storage) {
        nfmstoragespacedao.update(storage);
    }

    @Override
    public void delStorage(String[] ids) {
        // Ids are handled in array order, and the method stops with an exception at the first
        // space that still has amount records. Any spaces listed before it have already had delete
        // called.
        for (int i = 0; i < ids.length; i++) {
            NfmFileamount[] fileamounts = nfmfileamountdao
                    .findFilesByStorageID(ids[i]);
            // A space counts as non-empty when any amount record points to it, even if that file's
            // info rows are already gone.
            if (fileamounts != null && fileamounts.length != 0) {
                throw new PriravanException("所要删除的空间下还有文件存在,请先清空空间后再删除!");
            } else {
                NfmStoragespace storage = nfmstoragespacedao
                        .findStorageByID(ids[i]);
                // If the id is not found, the DAO's delete receives null.
                nfmstoragespacedao.delete(storage);
            }
        }
    }

    @Override
    public List<NfmStoragespace> findAllStorage() {
        // Returns every space row through the DAO's generic findAll.
        return nfmstoragespacedao.findAll(NfmStoragespace.class);
    }

    @Override
    public NfmFileinf[] findFileinfByStorage(String storageid) {
        NfmFileinf[] fileinfs = nfmfileinfdao.findFileinfByStorage(storageid);
        // Same null-to-empty upload time rule as findAllFileinf, applied to the array the DAO
        // returns for one space.
        for (int i = 0; fileinfs != null && i<fileinfs.length; i++) {
            if (fileinfs[i].getUploadtime() == null) {
                fileinfs[i].setUploadtime("");
            }
        }
        return fileinfs;
    }

    @Override
    public void removeDirectory(String[] fileids, String storageid) {
        FileInfo fileinfo;
        // If the target space does not exist, the method returns without doing anything and throws
        // no exception.
        NfmStoragespace destStorage = nfmstoragespacedao.findStorageByID(storageid);
        int usespacenum = 0;
        String usespacenumStr;
        if (destStorage != null) {
            boolean isok = false;
            // The files are moved one by one. An exception on a later id leaves the earlier files
            // already moved and their counters already updated.
            for (int i = 0; i < fileids.length; i++) {
                // The lookup also needs the file to be present on disk; a record with no bytes
                // stops the whole call with "file does not exist".
                fileinfo = findFileInfoByID(fileids[i]);
                if (fileinfo == null) {
                    throw new PriravanException("文件不存在,无法移动");
                } else {
                    NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(fileinfo.getMd5());
                    if (null == fileamount) {
                        throw new PriravanException("文件信息丢失");
                    }
                    // 源始文件所在空间
                    NfmStoragespace sourStorage = findStorageByID(fileamount.getStorageid());
                    if (null == sourStorage) {
                        throw new PriravanException("文件信息丢失");
                    }
                    // 移动文件至目标目录
                    isok = changeDirectory(fileinfo.getMd5(), fileinfo.getStorage(),
                            destStorage.getStorage(), true);
                    // When the move fails, the records stay unchanged and the loop goes on to the
                    // next id without an error.
                    if (isok) {
                        // The move is recorded only on the amount record, so every info row that
                        // shares it now resolves to the new space.
                        fileamount.setStorageid(destStorage.getId());
                        nfmfileamountdao.update(fileamount);
                        if (sourStorage != null) {
                            usespacenum = Integer.parseInt(sourStorage.getUsespace());
                            // The size moves from one counter to the other. For a file of 200, a
                            // source at 1000 becomes 800 and a target at 500 becomes 700.
                            usespacenumStr = String.valueOf(usespacenum - Integer.parseInt(fileinfo.getFilesize()));
                            sourStorage.setUsespace(usespacenumStr);
                            nfmstoragespacedao.update(sourStorage);
                        }
                        if (destStorage != null) {
                            usespacenum = Integer.parseInt(destStorage.getUsespace());
                            usespacenumStr = String.valueOf(usespacenum + Integer.parseInt(fileinfo.getFilesize()));
                            destStorage.setUsespace(usespacenumStr);
                            nfmstoragespacedao.update(destStorage);
                        }
                    }
                }
            }
        }
    }

    /**
     * 从源始目录移动到目标目录（要求两个目录必须处于同一磁盘）
     *
     * @param filename      源文件名
     * @param sourceDirectory 源始目录
     * @param destDirectory   目标目录
     * @param overWrite       如果目标文件存在，是否覆盖
     * @return boolean true 转移成功；false 转移失败
     */
    private boolean changeDirectory(String filename, String sourceDirectory,
                                    String destDirectory, boolean overWrite) {
        // Returns true only when the directories are the same string or renameTo reports success.
        boolean result = false;
        // Equal path strings count as success without touching the disk; paths written differently
        // for the same directory go through the rename.
        if (sourceDirectory.equals(destDirectory)) {
            result = true;
        } else {
            File file = new File(destDirectory);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the parent of destDirectory must
                // already exist.
                file.mkdir();
            }
            // Unlike the rest of the class, this joins directory and name with "/". A path that
            // already ends in a separator just gets a doubled one.
            File sourceFile = new File(sourceDirectory + "/" + filename);
            File destFile = new File(destDirectory + "/" + filename);
            if (destFile.exists()) {
                if (overWrite) {
                    // File.renameTo returns false instead of throwing. Whether it can replace an
                    // existing target, or move across file systems, depends on the platform.
                    result = sourceFile.renameTo(destFile);
                } else {
                    result = false;
                }
            } else {
                result = sourceFile.renameTo(destFile);
            }
        }
        return result;
    }

    @Override
    public NfmStoragespace[] findOtherStoragesByID(String id) {
        // Lists spaces other than the given one, as the DAO defines it; used as choices when
        // moving files.
        return nfmstoragespacedao.findOtherStorages(id);
    }

    @Override
    public FileInfoReturn openFileByID(String id) throws IOException {
        // An empty result object is returned when the file is not found or not on disk, so callers
        // must check its fields rather than test for null.
        FileInfoReturn returnfile = new FileInfoReturn();
        FileInfo fileinfo = findFileInfoByID(id);
        // The copy goes into the JVM temp directory. The separator is appended because the path
        // and the name are joined below by plain concatenation.
        String temppath = System.getProperty("java.io.tmpdir") + File.separator;
        File file = new File(temppath);
        if (!file.exists()) {
            file.mkdir();
        }
        if (fileinfo != null) {
            // 文件名中的目录部分不带入临时目录
            copyFile(fileinfo.getStorage() + fileinfo.getMd5(), temppath
                    + new File(fileinfo.getFilename()).getName());
            returnfile.setFilename(new File(fileinfo.getFilename()).getName());
            returnfile.setFilesize(fileinfo.getFilesize());
            // Callers rebuild the full temp path from filepath plus filename and pass it to
            // closeFile to remove the copy.
            returnfile.setFilepath(temppath);
        }
        return returnfile;
    }

    @Override
    public void closeFile(String fullPath) {
        File file = new File(fullPath);
        // The result of delete is used only to clear the local reference; a failed delete is not
        // reported.
        if (file.delete()) {
            file = null;
        }
    }

    private void copyFile(String strFrom, String strTo) throws IOException {
        // A missing source throws FileNotFoundException before the target file is created.
        FileInputStream fis = new FileInputStream(strFrom);
        File file = new File(strTo);
        if (!file.exists()) {
            file.createNewFile();
        }
        // FileOutputStream truncates an existing target, so the copy replaces whatever was at
        // strTo.
        FileOutputStream fos = new FileOutputStream(file);
        byte[] b = new byte[1024];
        int i = 0;
        while ((i = fis.read(b)) != -1) {
            // Each read of up to 1024 bytes is written one byte at a time. Both streams are closed
            // only when the copy ends without an exception.
            for (int j = 0; j < i; j++) {
                fos.write(b[j]);
            }
        }
        fis.close();
        fos.close();
    }

    /**
     * The getters and setters below are the injection points; every public operation assumes all
     * three DAOs are set.
     */
    public NfmStoragespaceDAO getNfmstoragespacedao() {
        return nfmstoragespacedao;
    }

    public void setNfmstoragespacedao(NfmStoragespaceDAO nfmstoragespacedao) {
        this.nfmstoragespacedao = nfmstoragespacedao;
    }

    public NfmFileamountDAO getNfmfileamountdao() {
        return nfmfileamountdao;
    }

    public void setNfmfileamountdao(NfmFileamountDAO nfmfileamountdao) {
        this.nfmfileamountdao = nfmfileamountdao;
    }

    public NfmFileinfDAO getNfmfileinfdao() {
        return nfmfileinfdao;
    }

    public void setNfmfileinfdao(NfmFileinfDAO nfmfileinfdao) {
        this.nfmfileinfdao = nfmfileinfdao;
    }

    @Override
    public NfmStoragespace getUploadPath(String filesize) {
        // The size is passed to the DAO as a string. A null result means no space fits, which the
        // upload methods turn into a "not enough storage space" exception.
        return nfmstoragespacedao.getStorageByLvl(filesize);
    }


    @Override
    public String addFile(String amountId, String filesize, String filename,
                          String storageId) {
        // Stays empty only if save gives the entity no id.
        String fileId = "";
        NfmFileinf fileinf = new NfmFileinf();
        fileinf.setNfmFileamountId(amountId);
        fileinf.setFilename(filename);
        fileinf.setFilesize(filesize);
        fileinf.setIsdelete("0");
        fileinf.setUploadtime(getSysTime());
        // The row is saved first so that the generated id can serve as the amount id when none is
        // given.
        nfmfileinfdao.save(fileinf);
        fileId = fileinf.getId();
        // A blank or null amountId makes the new row's own id the amount id, so amountId "" with
        // new id "X" creates amount record "X" with count 1.
        if (amountId == null || "".equals(amountId.trim())) {
            amountId = fileId;
            fileinf.setNfmFileamountId(amountId);
            nfmfileinfdao.update(fileinf);
        }
        String usespacenumStr;
        int usespacenum = 0;
        NfmStoragespace storage = nfmstoragespacedao.findStorageByID(storageId);
        if (storage != null) {
            usespacenum = Integer.parseInt(storage.getUsespace());
            // Used space grows by the declared size, even when an existing amount record is reused
            // and no new bytes were written.
            usespacenumStr = String.valueOf(usespacenum + Integer.parseInt(filesize));
            storage.setUsespace(usespacenumStr);
            nfmstoragespacedao.update(storage);
        }
        NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(amountId);
        // For an existing amount record only the count changes; its storage id stays the same,
        // whatever storageId was passed.
        if (fileamount != null) {
            fileamount.setAmount(fileamount.getAmount() + 1);
            nfmfileamountdao.update(fileamount);
        } else {
            fileamount = new NfmFileamount();
            fileamount.setId(amountId);
            // A new amount record starts at count 1 in the given space.
            fileamount.setAmount(1L);
            fileamount.setStorageid(storageId);
            nfmfileamountdao.save(fileamount);
        }
        return fileId;
    }

    @Override
    public FileInfo downloadFile(String fileid) {
        // Returns only metadata and the path parts; the bytes themselves are read by the caller
        // from storage plus md5.
        return findFileInfoByID(fileid);
    }

    @SuppressWarnings("unused")
    private static String readFileAsString(String filePath) throws IOException {
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }

    @Override
    public String uploadFile(FileIn fileIn) throws Exception {
        String id = "";
        // Null input or empty content skips the upload and returns an empty id.
        if (null != fileIn && null != fileIn.getFilecontent()) {
            String filecontent = fileIn.getFilecontent();
            if (null != filecontent && filecontent.length() > 0) {
                // The recorded size is the character count of the string, while the bytes on disk
                // come from getBytes with the platform default charset.
                String filesize = String.valueOf(filecontent.length());
                NfmStoragespace storage = getUploadPath(filesize);
                if (null == storage)
                    throw new PriravanException("存储空间不足，无法上传");
                String storagePath = storage.getStorage();
                File file = new File(storagePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // The random UUID becomes the stored name, which is also the amount id when no
                // hash is computed.
                String filename = UUID.randomUUID().toString();
                writeFile(storagePath + filename, filecontent.getBytes());
                File uploadFile = new File(storagePath + filename);
                String md5 = "";
                if (isneedmd5) {
                    // The external program's first output line becomes the new stored name, and
                    // the file is renamed to it.
                    md5 = md5_do(storagePath + filename, getMd5ExeFilePath());
                    if (md5 == null)
                        throw new FileUploadException("MD5值为空！");
                    File md5File = new File(storagePath + md5);
                    uploadFile.renameTo(md5File);
                    // The display name is the UUID followed by the caller's file type, for example
                    // "<uuid>.pdf" when the type is ".pdf".
                    addFile(md5, filesize, filename + fileIn.getFiletype(),
                            storage.getId());
                } else {
                    // In this branch the UUID serves as the amount id and as the first part of the
                    // display name.
                    id = addFile(filename, filesize, filename + fileIn.getFiletype(), storage.getId());
                }
            }
        }
        return id;
    }

    @Override
    public String uploadFile4byte(String filename, int filesize, Blob blob)
            throws Exception {
        String id = "";
        // A null blob skips the upload and returns an empty id.
        if (null != blob) {
            String size = String.valueOf(filesize);
            NfmStoragespace storage = getUploadPath(size);
            if (null == storage)
                throw new PriravanException("存储空间不足，无法上传");
            String storagePath = storage.getStorage();
            File file = new File(storagePath);
            if (!file.exists()) {
                file.mkdir();
            }
            String desfilename = UUID.randomUUID().toString();
            // JDBC Blob positions start at 1, so this reads the first filesize bytes; the stored
            // size is the filesize argument, not the blob's own length.
            writeFile(storagePath + desfilename, blob.getBytes(1L, filesize));
            String md5 = "";
            File uploadFile = new File(storagePath + desfilename);
            if (isneedmd5) {
                md5 = md5_do(storagePath + desfilename, getMd5ExeFilePath());
                if (md5 == null)
                    throw new FileUploadException("MD5值为空！");
                File md5File = new File(storagePath + md5);
                uploadFile.renameTo(md5File);
                id = addFile(md5, size, desfilename, storage.getId());
            } else {
                // Without hashing, the caller's filename is kept as the display name and the UUID
                // becomes the amount id.
                id = addFile(desfilename, size, filename, storage
                        .getId());
            }
        }
        return id;
    }

    @Override
    public String uploadFile4byte(String filename, int filesize, byte[] buf)
            throws Exception {
        String id = "";
        // Same flow as the Blob overload, but the bytes come from buf; filesize is recorded as
        // given and is not compared with buf.length.
        if (null != buf) {
            String size = String.valueOf(filesize);
            NfmStoragespace storage = getUploadPath(size);
            if (null == storage)
                throw new PriravanException("存储空间不足，无法上传");
            String storagePath = storage.getStorage();
            File file = new File(storagePath);
            if (!file.exists()) {
                file.mkdir();
            }
            String desfilename = UUID.randomUUID().toString();
            // All of buf is written, whatever filesize says.
            writeFile(storagePath + desfilename, buf);
            String md5 = "";
            File uploadFile = new File(storagePath + desfilename);
            // 是否计算MD5值
            if (isneedmd5) {
                md5 = md5_do(storagePath + desfilename, getMd5ExeFilePath());
                if (md5 == null)
                    throw new FileUploadException("MD5值为空！");
                File md5File = new File(storagePath + md5);
                uploadFile.renameTo(md5File);
                id = addFile(md5, size, desfilename, storage.getId());
            } else {
                // The UUID becomes the amount id and the caller's filename the display name.
                id = addFile(desfilename, size, filename, storage
                        .getId());
            }
        }
        return id;
    }


    public String md5_do(String filePath, String exeDir) throws IOException {
        // 命令行
        String[] command = { exeDir + "\\fuckinglod", filePath };
        // Prints the full command line to standard output before it runs.
        System.out.println("trace:" + String.join(" ", command));
        // 执行命令行，输出的第一行即为MD5值
        Process proc = Runtime.getRuntime().exec(command);
        InputStream inpstr = proc.getInputStream();
        BufferedReader buf = new BufferedReader(new InputStreamReader(inpstr));
        return buf.readLine();
    }

    private String getMd5ExeFilePath() {
        // Takes the file part of the resource URL and cuts it at the executable's name, leaving
        // the directory that holds it with its trailing separator. getResource returns null when
        // the resource is missing, which makes this throw NullPointerException.
        return FileManager.class.getResource("fuckinglod.exe").getFile().split(
                "fuckinglod.exe")[0];
    }

    private void writeFile(String path, byte[] buf) throws Exception {
        // Creates the file or truncates an existing one, and the stream is closed only when the
        // write succeeds.
        FileOutputStream fos = new FileOutputStream(path);
        fos.write(buf);
        fos.close();
    }

    private String getSysTime() {
        // Local time in the default time zone, formatted as "yyyy-MM-dd HH:mm:ss" text for the
        // upload time fields.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return simpledateformat.format(calendar.getTime());
    }

    @Override
    public String findBase64FileContentById(String fileId) {
        // Returns an empty string when the info row, the amount record or the space is missing, or
        // when the file is absent from disk.
        NfmFileinf nfmFileinf = nfmfileinfdao.findFileinfByID(fileId);
        String fileStr = "";
        if (null != nfmFileinf) {
            NfmFileamount nfmFileamount = nfmfileamountdao
                    .findFileamountByID(nfmFileinf
                            .getNfmFileamountId());
            if (null == nfmFileamount)
                return fileStr;
            NfmStoragespace nfmStoragespace = nfmstoragespacedao
                    .findStorageByID(nfmFileamount
                            .getStorageid());
            if (null == nfmStoragespace)
                return fileStr;
            // The path is the space path plus the amount id, the same rule findFileInfoByID uses.
            String filePath = nfmStoragespace.getStorage()
                    + nfmFileamount.getId();
            try {
                fileStr = Base64Util.encode(new FileInputStream(filePath));
            } catch (FileNotFoundException e) {
                fileStr = "";
            }
        }
        return fileStr;
    }

    @Override
    public byte[] findFileBytesById(String fileId) {
        NfmFileinf nfmFileinf = nfmfileinfdao.findFileinfByID(fileId);
        // Each missing link in the chain from info row to amount record to space gives an empty
        // array instead of null.
        if (null == nfmFileinf)
            return new byte[0];
        NfmFileamount nfmFileamount = nfmfileamountdao
                .findFileamountByID(nfmFileinf
                        .getNfmFileamountId());
        if (null == nfmFileamount)
            return new byte[0];
        NfmStoragespace nfmStoragespace = nfmstoragespacedao
                .findStorageByID(nfmFileamount
                        .getStorageid());
        if (null == nfmStoragespace)
            return new byte[0];
        String filePath = nfmStoragespace.getStorage() + nfmFileamount.getId();
        byte[] result = new byte[0];
        try {
            InputStream inputStream = new FileInputStream(filePath);
            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            int i;
            // Reads one byte per call into a growing buffer, and any exception during the read
            // turns the result into an empty array.
            while ((i = inputStream.read()) != -1) {
                bops.write(i);
            }
            inputStream.close();
            result = bops.toByteArray();
            bops.close();
        } catch (Exception e) {
            result = new byte[0];
        }
        return result;
    }

    @Override
    public void updateFileInfo(FileInfo fileinfo) {
        // 更新文件信息
        NfmFileinf nfmFileinf = nfmfileinfdao.findFileinfByID(fileinfo.getId());
        // The old size is kept before the row is overwritten, because the used-space change below
        // needs both the old and the new size.
        String oldFilesize = null != nfmFileinf ? nfmFileinf.getFilesize() : null;
        if (null != nfmFileinf) {

            nfmFileinf.setFilename(fileinfo.getFilename());
            nfmFileinf.setFilesize(fileinfo.getFilesize());
            // Editing a file's details also resets its upload time to now.
            nfmFileinf.setUploadtime(DateUtil.date2fullstring(new Date()));
            nfmfileinfdao.update(nfmFileinf);
        }
        // 更新存储信息
        NfmStoragespace nfmStorageSpace = nfmstoragespacedao
                .findStorageByID(fileinfo.getStorageid());
        if (null != nfmStorageSpace) {
            // Roomage gets the request size and the record's size as read after the update above.
            nfmStorageSpace.setRoomage(covertRoomage(nfmStorageSpace
                    .getRoomage(), fileinfo.getFilesize(), nfmFileinf
                    .getFilesize()));
            // Used space moves by the size difference. For example, 1000 with an old size of 200
            // and a new size of 300 gives "1100".
            nfmStorageSpace.setUsespace(covertUsespace(nfmStorageSpace
                    .getUsespace(), oldFilesize, fileinfo
                    .getFilesize()));
            nfmstoragespacedao.update(nfmStorageSpace);
        }
    }

    private String covertUsespace(String oldUseSpace, String oldFileSize,
                                  String newFileSize) {
        // Computed in long, so values beyond int range parse here, unlike the int parsing in the
        // delete and upload paths; non-numeric input throws NumberFormatException.
        Long result = Long.parseLong(oldUseSpace)
                + Long.parseLong(newFileSize) - Long.parseLong(oldFileSize);
        return result + "";
    }

    private String covertRoomage(String Roomage, String oldFileSize,
                                 String newFileSize) {
        // Same formula as covertUsespace: the base plus the second argument minus the third.
        Long result = Long.parseLong(Roomage) + Long.parseLong(newFileSize)
                - Long.parseLong(oldFileSize);
        return result + "";
    }

    @Override
    public String addBlobFile(String filename, Blob file) throws SQLException,
            IOException {
        // The size is the Blob length in bytes, and the bytes are streamed from getBinaryStream.
        return addStreamFile(filename, String.valueOf(file.length()), file
                .getBinaryStream());
    }

    @Override
    public String addClobFile(String filename, Clob file) throws SQLException,
            IOException {
        // The size is the Clob length in characters, while the stored bytes come from the ASCII
        // stream.
        return addStreamFile(filename, String.valueOf(file.length()), file
                .getAsciiStream());
    }

    @Override
    public String addStringFile(String filename, String filecontent)
            throws SerialException, SQLException, IOException {
        // Bytes are taken with the platform default charset, and the recorded size is their count,
        // not the string's length.
        byte[] bytes = filecontent.getBytes();
        return addStreamFile(filename, String.valueOf(bytes.length),
                new ByteArrayInputStream(bytes));
    }

    public String addStreamFile(String filename, String filesize,
                                InputStream stream) throws IOException {
        // 查找存储空间
        NfmStoragespace storage = getUploadPath(String.valueOf(filesize));
        // 存储文件
        String storagePath = storage.getStorage();
        File file = new File(storagePath);
        if (!file.exists()) {
            file.mkdir();
        }
        String desfilename = UUID.randomUUID().toString();
        OutputStream os = new FileOutputStream(new File(storagePath + desfilename));
        int bytesRead = 0;
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks and writes only the bytes actually read.
        while ((bytesRead = stream.read(buffer)) != -1) {
            os.write(buffer, 0, bytesRead);
        }
        os.flush();
        os.close();
        // The caller's stream is closed here. Because the closes come after the loop, an exception
        // while copying leaves both streams open.
        stream.close();
        // The UUID is the amount id and the caller's filename the display name.
        return addFile(desfilename, filesize, filename, storage.getId());
    }


    @Override
    public String copyFile(String fileId) {
        // Unlike the other lookups, this fetches the row through the DAO's generic get by class
        // and id.
        NfmFileinf oldFileinf = (NfmFileinf) nfmfileinfdao.get(NfmFileinf.class, fileId);
        if (oldFileinf == null) {
            throw new PriravanException("无法找到文件信息");
        }
        NfmFileamount oldFileamount = nfmfileamountdao.findFileamountByID(oldFileinf.getNfmFileamountId());
        // The copy shares the stored bytes: it gets a new info row with the same amount id, and
        // nothing is copied on disk.
        NfmFileinf newFileinf = new NfmFileinf();
        newFileinf.setFilename(oldFileinf.getFilename());
        newFileinf.setFilesize(oldFileinf.getFilesize());
        newFileinf.setNfmFileamountId(oldFileinf.getNfmFileamountId());
        newFileinf.setUploadtime(oldFileinf.getUploadtime());
        nfmfileinfdao.save(newFileinf);
        // The count grows, so deleting either copy later leaves the amount record in place; used
        // space does not change because no new bytes exist. A missing amount record throws
        // NullPointerException here.
        oldFileamount.setAmount(oldFileamount.getAmount() + 1);
        nfmfileamountdao.update(oldFileamount);
        return newFileinf.getId();
    }

    // 上传文件的时候把上传人的id和name传入
    @Override
    public String addFileForWj(String amountId, String filesize, String filename,
                               String storageId, String uploadPersonId, String uploadPersonName) {
        // The Wj counterpart of addFile, which also records who uploaded the file. Saving, the
        // blank-id fallback, the used-space increase and the amount record handling follow the
        // same order.
        String fileId = "";
        NfmFilemanagerWj fmWj = new NfmFilemanagerWj();
        fmWj.setNfmFileamountId(amountId);
        fmWj.setFilename(filename);
        fmWj.setFilesize(filesize);
        fmWj.setUploadtime(getSysTime());
        fmWj.setUploadpersonid(uploadPersonId);
        fmWj.setUploadpersonname(uploadPersonName);
        // Prints the uploader's name to standard output on every call.
        System.out.println("啊啊啊啊啊疯了--personname=" + uploadPersonName);
        try {
            nfmfileinfdao.save(fmWj);
        } catch (Exception e) {
            e.printStackTrace();
            // This compiles without a throws clause because a precise rethrow sees that only
            // unchecked exceptions can reach this point.
            throw e;
        }
        fileId = fmWj.getId();
        // A blank amountId is replaced by the new Wj row's own id, which then keys a fresh amount
        // record with count 1.
        if (amountId == null || "".equals(amountId.trim())) {
            amountId = fileId;
            fmWj.setNfmFileamountId(amountId);
            nfmfileinfdao.update(fmWj);
        }
        String usespacenumStr;
        int usespacenum = 0;
        NfmStoragespace storage = nfmstoragespacedao.findStorageByID(storageId);
        if (storage != null) {
            usespacenum = Integer.parseInt(storage.getUsespace());
            usespacenumStr = String.valueOf(usespacenum + Integer.parseInt(filesize));
            storage.setUsespace(usespacenumStr);
            nfmstoragespacedao.update(storage);
        }
        NfmFileamount fileamount = nfmfileamountdao.findFileamountByID(amountId);
        if (fileamount != null) {
            fileamount.setAmount(fileamount.getAmount() + 1);
            nfmfileamountdao.update(fileamount);
        } else {
            fileamount = new NfmFileamount();
            fileamount.setId(amountId);
            fileamount.setAmount(1L);
            fileamount.setStorageid(storageId);
            nfmfileamountdao.save(fileamount);
        }
        return fileId;
    }

    @Override
    public List<NfmFilemanagerWj> findAllWjFile() {
        // Same null upload time normalisation as findAllFileinf, applied to Wj rows.
        List<NfmFilemanagerWj> fmWj = nfmfileinfdao.findAllWjFile();
        for (int i = 0; fmWj != null && i < fmWj.size(); i++) {
            if (fmWj.get(i).getUploadtime() == null) {
                fmWj.get(i).setUploadtime("");
            }
        }
        return fmWj;
    }

    @Override
    public int findAllWjFileCount() {
        // Count of Wj rows as the DAO reports it, to be used with findWjFileByPage.
        return nfmfileinfdao.findAllWjFileCount();
    }

    @Override
    public NfmFilemanagerWj[] findWjFileByPage(int page, int pageSize) {
        return nfmfileinfdao.findWjFileByPage(page, pageSize);
    }

    @Override
    public NfmFileinf[] searchFileinfs(String condition) {
        // The condition string goes to the DAO as is; which fields it matches and how are defined
        // there.
        return nfmfileinfdao.searchFileinfs(condition);
    }

    @Override
    public NfmFilemanagerWj[] searchWjFiles(String condition) {
        // Wj counterpart of searchFileinfs, with the condition passed through unchanged.
        return nfmfileinfdao.searchWjFiles(condition);
    }
}
