package com.minetra.faasos.library.payment.model

class CardDetails {

    var cardType: Int? = 0
    var cardNo: String? = null
        set(value) {
            // A null card number clears the display form to an empty string.
            displayCardNo = value ?: ""
            field = value
        }

    // Keeps four masked digits followed by the last four digits, grouped by four
    var displayCardNo :String = ""
    set(value) {
        // Only a value with at least eight characters is masked. For example, "4111111111111111" becomes
        // "****1111", then "**** 1111 " with a space after each group of four.
        val trimmed = value.trim()
        if (trimmed.length >= 8) {
            val trimmedRef = trimmed.substring(trimmed.length-8,trimmed.length-4).replace("[0-9]".toRegex(), "*")
            val finalRef = trimmedRef + trimmed.substring(trimmed.length-4)
            field = finalRef.replace("....".toRegex(),"$0 ")
            return
        }

        field = value
    }

    var cvv: String? = null
    var expiryDate: String? = null
    var month: String? = null

    val YEAR_PREFIX:String = "20"
    val YEAR_LENGTH = 4

    var year: String? = null
    var nameOnCard: String? = null
    var shouldSave: Boolean = false
    var cardTypeIcon: Int = -1

    constructor() {

    }

    constructor(cardNo : String,nameOnCard : String,
                cvv : String,expiryDate : String,cardType:Int,month: String,
                year:String,shouldSave: Boolean = false,cardTypeIcon: Int =-1
    ) : this() {
        this.cardNo = cardNo
        this.nameOnCard = nameOnCard
        this.cvv = cvv
        this.expiryDate = expiryDate
        this.cardType = cardType
        this.month = month
        // A two-digit year gets the century prefix
        if (year.length != YEAR_LENGTH)
            // For example, "27" is stored as "2027".
            this.year = YEAR_PREFIX + year
        else
            this.year = year
        this.shouldSave = shouldSave
        this.cardTypeIcon= cardTypeIcon

    }


}
