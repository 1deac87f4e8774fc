package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The textbooks of getSchoolInfo. ischecked is kept on the client for the picked textbook.
 */
public class SubjectAndTextBookEntity {
    private List<BookDTO> book;

    public List<BookDTO> getBook() {
        return book;
    }

    public static class BookDTO {
        private int id;
        private String name;
        private boolean ischecked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isIschecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }
    }
}
