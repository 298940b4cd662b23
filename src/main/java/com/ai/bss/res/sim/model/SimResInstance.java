/*
 * JPA entity for a SIM resource instance keyed by resInsId; Lombok @Data generates accessors and
 * field-wise equals.
 */
package com.ai.bss.res.sim.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class SimResInstance {

    @Id
    private Long resInsId;

    private String resInsStatus;

    private Long resSpecId;

    private String simStatus;

    private Date activeDate;
}
