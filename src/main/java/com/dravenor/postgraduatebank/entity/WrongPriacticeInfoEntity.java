/*
 * Carries one question between screens as a Parcelable: its title, options as AnswerBean, the raw
 * option JSON in answerlist, knowledge points as KnowledgesBean, the user's and the right answers,
 * and int flags. The protected Parcel constructor reads fields back in exactly the order
 * writeToParcel writes them. The two nested beans parcel themselves through their own CREATOR
 * fields. There is no public constructor and no setter, so code outside the class cannot build or
 * change an instance.
 */
package com.dravenor.postgraduatebank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One wrong or exam question shown in WrongPriacticeInfoFragment. answerlist is the JSON text of the
 * option array, parsed by the fragment itself. Parcelable because the list travels in the
 * fragment's arguments.
 */
public class WrongPriacticeInfoEntity implements Parcelable {
    private String title;
    private List<AnswerBean> answer;
    private String answerlist;
    private String knowledge_id;
    private String knowledge;
    private List<KnowledgesBean> knowledges;
    private String answer1;
    /**
     * myanswer is a list parcelled with writeStringList and createStringArrayList, while answer1
     * and answer2 are single strings.
     */
    private List<String> myanswer;
    private String answer2;
    private String right_answer;
    /**
     * These five flags are ints, so a value that is never set stays 0, and a Parcel round trip
     * keeps each one exactly.
     */
    private int is_zhu;
    private int subjective;
    private int type;
    private int test_id;
    private int order;

    /**
     * Each read must match writeToParcel slot for slot: the strings and typed lists come first and
     * the five ints last. A new field has to go in at the same position on both sides, or every
     * later value is read from the wrong slot.
     */
    protected WrongPriacticeInfoEntity(Parcel in) {
        title = in.readString();
        answer = in.createTypedArrayList(AnswerBean.CREATOR);
        answerlist = in.readString();
        knowledge_id = in.readString();
        knowledge = in.readString();
        knowledges = in.createTypedArrayList(KnowledgesBean.CREATOR);
        answer1 = in.readString();
        myanswer = in.createStringArrayList();
        answer2 = in.readString();
        right_answer = in.readString();
        is_zhu = in.readInt();
        subjective = in.readInt();
        type = in.readInt();
        test_id = in.readInt();
        order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeTypedList stores each AnswerBean through its own writeToParcel; a null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(answer);
        dest.writeString(answerlist);
        dest.writeString(knowledge_id);
        dest.writeString(knowledge);
        dest.writeTypedList(knowledges);
        dest.writeString(answer1);
        dest.writeStringList(myanswer);
        dest.writeString(answer2);
        dest.writeString(right_answer);
        dest.writeInt(is_zhu);
        dest.writeInt(subjective);
        dest.writeInt(type);
        dest.writeInt(test_id);
        dest.writeInt(order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR when the question list is read back from the
     * fragment's arguments.
     */
    public static final Creator<WrongPriacticeInfoEntity> CREATOR = new Creator<WrongPriacticeInfoEntity>() {
        @Override
        public WrongPriacticeInfoEntity createFromParcel(Parcel in) {
            return new WrongPriacticeInfoEntity(in);
        }

        @Override
        public WrongPriacticeInfoEntity[] newArray(int size) {
            return new WrongPriacticeInfoEntity[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public String getAnswerlist() {
        return answerlist;
    }

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public List<KnowledgesBean> getKnowledges() {
        return knowledges;
    }

    public String getAnswer1() {
        return answer1;
    }

    public List<String> getMyanswer() {
        return myanswer;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getRight_answer() {
        return right_answer;
    }

    public int getIs_zhu() {
        return is_zhu;
    }

    public int getSubjective() {
        return subjective;
    }

    public int getType() {
        return type;
    }

    public int getTest_id() {
        return test_id;
    }

    public int getOrder() {
        return order;
    }

    public static class AnswerBean implements Parcelable {
        private String answer;
        private String order;
        private boolean checked;

        /**
         * checked is stored as one byte: writeToParcel writes 1 for true and 0 for false, and any
         * nonzero byte reads back as true.
         */
        protected AnswerBean(Parcel in) {
            answer = in.readString();
            order = in.readString();
            checked = in.readByte() != 0;
        }

        public String getAnswer() {
            return answer;
        }

        public String getOrder() {
            return order;
        }

        public boolean isChecked() {
            return checked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(answer);
            dest.writeString(order);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
            @Override
            public AnswerBean createFromParcel(Parcel in) {
                return new AnswerBean(in);
            }

            @Override
            public AnswerBean[] newArray(int size) {
                return new AnswerBean[size];
            }
        };
    }

    /**
     * A knowledge point as an id and name pair of text, parcelled in that order; the outer entity
     * keeps a list of these next to its single knowledge_id and knowledge.
     */
    public static class KnowledgesBean implements Parcelable {
        private String knowledge_id;
        private String knowledge;

        protected KnowledgesBean(Parcel in) {
            knowledge_id = in.readString();
            knowledge = in.readString();
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getKnowledge() {
            return knowledge;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(knowledge_id);
            dest.writeString(knowledge);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<KnowledgesBean> CREATOR = new Creator<KnowledgesBean>() {
            @Override
            public KnowledgesBean createFromParcel(Parcel in) {
                return new KnowledgesBean(in);
            }

            @Override
            public KnowledgesBean[] newArray(int size) {
                return new KnowledgesBean[size];
            }
        };
    }
}
