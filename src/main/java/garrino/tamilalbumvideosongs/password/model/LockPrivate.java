/*
 * LitePal-persisted record holding a photo path, a package name, a look timestamp and a read flag,
 * exposed through plain getters and setters with no checks.
 */
package garrino.tamilalbumvideosongs.password.model;

import org.litepal.crud.DataSupport;

public class LockPrivate extends DataSupport {
    private boolean isRead;
    private long lookDate;
    private String picPath;//照片路径
    private String packageName;

    public long getLookDate() {
        return lookDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPicPath() {
        return picPath;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setLookDate(long lookDate) {
        this.lookDate = lookDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
