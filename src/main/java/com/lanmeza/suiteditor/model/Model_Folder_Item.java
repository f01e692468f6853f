/*
 * Plain bean for one album row: folder path, folder name, item count and cover image path, all
 * held as strings. AlbumDeleteClick reads the path, and AlbumOpenClick reads the name.
 */
package com.lanmeza.suiteditor.model;

public class Model_Folder_Item {
    private String folderPath;
    private String foldername;
    /**
     * Count kept as text, not a number.
     */
    private String totalItem;
    private String folderImage;

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public String getFolderImage() {
        return folderImage;
    }

    public void setFolderImage(String folderImage) {
        this.folderImage = folderImage;
    }
}
