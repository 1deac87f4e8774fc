/*
 * Holds a paper's name and its question list, with each question's answer options nested below it.
 * All three levels implement Parcelable in the same way. writeToParcel writes the fields in a
 * fixed order, and a protected constructor reached through the static CREATOR reads them back in
 * that order. The outer list calls each question's methods, and each question in turn calls its
 * options'. After construction, only a question's my_answer, judge, done and images can change,
 * through setters.
 */
package com.dravenor.postgraduatebank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A paper to answer: its name and questions. It goes to the answer screen in a Bundle, and each
 * question to its page, so both are Parcelable; questions are also cached as Gson JSON.
 */
public class AnswerInfoEntity implements Parcelable {
    private String name;
    private List<QuestionsDTO> questions;

    /**
     * The reads must follow writeToParcel's order exactly. Reordering one side alone would shift
     * every later read onto the wrong field.
     */
    protected AnswerInfoEntity(Parcel in) {
        name = in.readString();
        // QuestionsDTO.CREATOR rebuilds each element, so a question comes back with its own nested
        // options. A list written as null reads back as null.
        questions = in.createTypedArrayList(QuestionsDTO.CREATOR);
    }

    /**
     * Parcel finds this field by reflection, so it has to stay public, static and named CREATOR.
     */
    public static final Creator<AnswerInfoEntity> CREATOR = new Creator<AnswerInfoEntity>() {
        @Override
        public AnswerInfoEntity createFromParcel(Parcel in) {
            return new AnswerInfoEntity(in);
        }

        @Override
        public AnswerInfoEntity[] newArray(int size) {
            return new AnswerInfoEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public List<QuestionsDTO> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeTypedList calls each question's writeToParcel in turn, so its whole subtree,
        // options included, is written here.
        dest.writeTypedList(questions);
    }

    /**
     * subjective is 1 for a choice question and 2 for a written one. done, my_answer and judge
     * are filled in while the user answers.
     */
    public static class QuestionsDTO implements Parcelable {
        private int question_id;
        private String title;
        private String qtype;
        private String order_alias;
        private int subjective;
        private int ismultichoice;
        private String right_answer;
        private String my_answer;
        private String judge;
        private boolean done;
        private List<String> images;
        private List<AnswersDTO> answers;

        /**
         * Reads twelve values in exactly the order writeToParcel writes them.
         */
        protected QuestionsDTO(Parcel in) {
            question_id = in.readInt();
            title = in.readString();
            qtype = in.readString();
            order_alias = in.readString();
            subjective = in.readInt();
            ismultichoice = in.readInt();
            right_answer = in.readString();
            my_answer = in.readString();
            judge = in.readString();
            // done travels as a single byte. Any nonzero byte reads as true, and writeToParcel
            // only ever writes 1 or 0.
            done = in.readByte() != 0;
            // This pairs with writeStringList, so the images list keeps its order and a null list
            // stays null.
            images = in.createStringArrayList();
            // The options are rebuilt through AnswersDTO.CREATOR, which mirrors how writeTypedList
            // wrote them.
            answers = in.createTypedArrayList(AnswersDTO.CREATOR);
        }

        public static final Creator<QuestionsDTO> CREATOR = new Creator<QuestionsDTO>() {
            @Override
            public QuestionsDTO createFromParcel(Parcel in) {
                return new QuestionsDTO(in);
            }

            @Override
            public QuestionsDTO[] newArray(int size) {
                return new QuestionsDTO[size];
            }
        };

        public int getQuestion_id() {
            return question_id;
        }

        /** The question text, shown on its page. */
        public String getTitle() {
            return title;
        }

        public String getQtype() {
            return qtype;
        }

        public String getOrder_alias() {
            return order_alias;
        }

        public int getSubjective() {
            return subjective;
        }

        public int getIsmultichoice() {
            return ismultichoice;
        }

        public String getRight_answer() {
            return right_answer;
        }

        public String getMy_answer() {
            return my_answer;
        }

        /**
         * This and the setters below are the only way a question changes after it is built.
         * Whatever they set is carried along when the question is parcelled again.
         */
        public void setMy_answer(String my_answer) {
            this.my_answer = my_answer;
        }

        public String getJudge() {
            return judge;
        }

        public void setJudge(String judge) {
            this.judge = judge;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<AnswersDTO> getAnswers() {
            return answers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the constructor above. A field added on one side only corrupts
            // every read after it.
            dest.writeInt(question_id);
            dest.writeString(title);
            dest.writeString(qtype);
            dest.writeString(order_alias);
            dest.writeInt(subjective);
            dest.writeInt(ismultichoice);
            dest.writeString(right_answer);
            dest.writeString(my_answer);
            dest.writeString(judge);
            // The boolean is encoded as 1 or 0 because the constructor reads it back as a byte.
            dest.writeByte((byte) (done ? 1 : 0));
            dest.writeStringList(images);
            dest.writeTypedList(answers);
        }

        /**
         * One option: its letter ("A", "B", ...) and its text.
         */
        public static class AnswersDTO implements Parcelable {
            private String order;
            private String answer;

            /**
             * The order is read before the answer, matching writeToParcel below.
             */
            protected AnswersDTO(Parcel in) {
                order = in.readString();
                answer = in.readString();
            }

            /**
             * Parcel and the outer createTypedArrayList look this up to rebuild each option.
             */
            public static final Creator<AnswersDTO> CREATOR = new Creator<AnswersDTO>() {
                @Override
                public AnswersDTO createFromParcel(Parcel in) {
                    return new AnswersDTO(in);
                }

                @Override
                public AnswersDTO[] newArray(int size) {
                    return new AnswersDTO[size];
                }
            };

            public String getOrder() {
                return order;
            }

            public String getAnswer() {
                return answer;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Two strings, with order written first. Swapping these would swap the letter and
                // the text on the other side.
                dest.writeString(order);
                dest.writeString(answer);
            }
        }
    }
}
