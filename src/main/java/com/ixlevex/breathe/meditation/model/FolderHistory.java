/*
 * Holds a folder-name stack; each getHistory call pushes another "root" onto it and returns that
 * same stack.
 */
package com.ixlevex.breathe.meditation.model;

import java.util.Stack;

public class FolderHistory {

    Stack<String> folderHistory = new Stack<>();

    public FolderHistory()
    {

    }

    public Stack<String> getHistory()
    {
        folderHistory.add("root");
        return folderHistory;
    }

}
